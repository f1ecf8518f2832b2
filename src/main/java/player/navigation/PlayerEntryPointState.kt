/*
 * Entry-point screen state holding one pending navigation event, or null.
 */
package player.navigation

import speech.ViewEvent

data class PlayerEntryPointState(
    val viewEvent: ViewEvent?
)
