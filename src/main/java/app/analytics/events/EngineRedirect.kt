package app.analytics.events

import audio.SpeechEngine

/**
 * Notifies the speech recognition has been redirected to a new engine
 *
 * @property fromEngine The engine which was first tried
 * @property toEngine The new engine the recognition was redirected to
 */
data class EngineRedirect(
    val fromEngine: SpeechEngine,
    val toEngine: SpeechEngine
) : ShareEvent(
    "speech_recognition_engine_redirect",
    mapOf(
        "from_engine" to fromEngine.name,
        "to_engine" to toEngine.name
    )
)
