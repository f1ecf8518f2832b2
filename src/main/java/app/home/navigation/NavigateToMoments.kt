/*
 * Navigation event with an optional momentCategoryId, null when not given.
 */
package app.home.navigation

import speech.ViewEvent

data class NavigateToMoments(val momentCategoryId: String? = null) : ViewEvent()
