package app.analytics.events

import audio.SpeechEngine

/**
 * Notifies the speech engine was not available to
 * retrieve the results
 */
data class NotAvailable(
    val engineInUse: SpeechEngine
) : ShareEvent(
    "speech_recognition_not_available",
    mapOf("engine" to engineInUse.name)
)
