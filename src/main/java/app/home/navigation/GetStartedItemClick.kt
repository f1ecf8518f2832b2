/*
 * Home screen event wrapping the view event of a clicked get-started item.
 */
package app.home.navigation

import speech.ViewEvent

data class GetStartedItemClick(val getStartedAction: ViewEvent) : HomeViewEvent()
