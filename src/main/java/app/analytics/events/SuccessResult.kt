package app.analytics.events

import audio.SpeechEngine

/**
 * Notifies a successful result from the speech engine
 */
data class SuccessResult(
    val engineInUse: SpeechEngine
) : ShareEvent(
    "speech_recognition_success_result",
    mapOf("engine" to engineInUse.name)
)
