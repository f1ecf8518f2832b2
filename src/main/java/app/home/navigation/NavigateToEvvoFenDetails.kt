package app.home.navigation

import app.ui4.ScreenComposables

/**
 * Data class, so actions for the same guideId compare equal.
 */
data class NavigateToEvvoFenDetails(val guideId: String) : ScreenComposables()
