/*
 * Navigation event carrying a guide id; equality compares guideId only.
 */
package app.home.navigation

import speech.ViewEvent

data class NavigateToEvvoFenDetails(val guideId: String) : ViewEvent()
