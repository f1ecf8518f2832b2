package app.home.navigation

import app.ui4.ScreenComposables

/**
 * Home event that carries the action of the tapped get-started item.
 */
data class GetStartedItemClick(val getStartedAction: ScreenComposables) : HomeViewEvent()
