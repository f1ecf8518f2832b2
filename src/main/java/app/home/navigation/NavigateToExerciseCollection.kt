package app.home.navigation

import app.ui4.ScreenComposables

/**
 * When sectionId is omitted, the action targets "exerciseSelectionRoot".
 */
data class NavigateToExerciseCollection(val sectionId: String = "exerciseSelectionRoot") : ScreenComposables()
