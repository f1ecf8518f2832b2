package app.analytics.events

import audio.SpeechEngine

/**
 * Notifies a successful result from the speech engine
 * matched an expected text
 */
data class SuccessMatch(
    val engineInUse: SpeechEngine
) : ShareEvent(
    "speech_recognition_success_match",
    mapOf("engine" to engineInUse.name)
)
