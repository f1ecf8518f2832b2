package app.analytics.events

import audio.SpeechEngine

/**
 * Notifies a result from the speech engine
 * returned unrecognized text
 */
data class NotRecognized(
    val engineInUse: SpeechEngine
) : ShareEvent(
    "speech_recognizer_no_match",
    mapOf("engine" to engineInUse.name)
)
