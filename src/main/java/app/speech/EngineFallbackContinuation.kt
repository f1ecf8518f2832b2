package app.speech

import app.analytics.events.EngineRedirect
import app.exercise.model.SessionQuestion
import app.speech3.AudioLevelChange
import app.speech3.RecognitionOutcome
import app.speech3.SpeechNotAvailable
import audio.SpeechEngine
import crash.CrashReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import logging.Logger
import app.alarms.sync.SetDefaultToRemoteEngineEdit

/**
 * Handles a result received with [engine]:
 * if the local engine reports it is not available, this is saved (when cloud is enabled);
 * a result from an available engine is delivered as a flow;
 * otherwise listening starts again with the default engine.
 */
internal suspend fun SpeechEngineSelector.engineFallback(result: RecognitionOutcome, engine: SpeechEngine, question: SessionQuestion): Flow<RecognitionOutcome> {
    // Saved only when all four conditions hold; a local engine that is not permanently invalid
    // leaves the default unchanged.
    if (result is SpeechNotAvailable && result.source == SpeechEngine.LocalAndroid && result.enginePermanentlyInvalid && cloudEnabled) {
        Logger.tree.d("Saving local engine not available")

        // The edit runs on the store's IO dispatcher and completes before the result is handled.
        withContext(recognitionStore.ioDispatcher, SetDefaultToRemoteEngineEdit())
    }

    val engineAllowed = isEngineAllowed(result)
    if (engineAllowed) {
        // Audio level changes are left out of the crash log.
        if (result !is AudioLevelChange) {
            val appState = CrashReporter.appStateSummary()
            CrashReporter.log("Result received with $engine engine. $appState - Result: $result")
        }
        return flow(resultDeliveryContinuation(result))
    } else {
        val defaultEngine = featureFlagRepository.defaultEngine()
        Logger.tree.w("Engine $engine not available. Redirecting to $defaultEngine engine")

        analyticsHandler.analytics.log(
            EngineRedirect(
                from = engine,
                to = featureFlagRepository.defaultEngine(),
            )
        )

        // The current result is not emitted; the caller receives the flow from the new listening
        // session.
        return startListening(question, true)
    }
}
