/*
 * Immutable player state: a title, a background resource id, the controls and an optional
 * viewEvent.
 */
package app.events5

import app.holder.TextHolder2
import speech.ViewEvent

data class SimpleAudioPlayerState(
    val title: TextHolder2,
    val backgroundImageRes: Int,
    val playerControls: PlayerControlsState,
    val viewEvent: ViewEvent?
)
