/*
 * Event naming a resolved destination and optional pop-up destination.
 */
package app.navigation

import app.text.LocalizedText

data class NavigateWithDestination(
    val destination: LocalizedText,
    val popupDestination: LocalizedText?
) : OneTimeExternalLinkEvent()
