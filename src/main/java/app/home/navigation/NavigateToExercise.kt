package app.home.navigation

import app.ui4.ScreenComposables

/**
 * Data class, so two actions with the same exerciseId compare equal.
 */
data class NavigateToExercise(val exerciseId: String) : ScreenComposables()
