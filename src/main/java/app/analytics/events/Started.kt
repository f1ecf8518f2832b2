package app.analytics.events

import audio.SpeechEngine

/**
 * Notifies a speech recognition request was started with
 * the given engine
 */
data class Started(
    val engineInUse: SpeechEngine
) : ShareEvent(
    "speech_recognition_started",
    mapOf("engine" to engineInUse.name)
)
