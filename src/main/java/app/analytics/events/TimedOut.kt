package app.analytics.events

import audio.SpeechEngine

/**
 * Notifies the current speech recognizer timed out
 * when trying to process the recognition request
 */
data class TimedOut(
    val engineInUse: SpeechEngine
) : ShareEvent(
    "speech_recognizer_timed_out",
    mapOf("engine" to engineInUse.name)
)
