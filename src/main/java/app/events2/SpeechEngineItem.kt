/*
 * Label and engine for one speech option; a null engine marks the default entry.
 */
package app.events2

import app.holder.TextHolder
import audio.SpeechEngine

data class SpeechEngineItem(
    val text: TextHolder,
    val engine: SpeechEngine?
)
