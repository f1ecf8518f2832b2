package app.question

import app.config2.AppBuildConfig
import app.speech.RecognitionState

/** Settings for the question experience backed by the app build configuration. */
class QuestionAppConfig(

    val appBuildConfig: AppBuildConfig,
) {
    /**
     * The screen's state with the recognizer's merged in: the recognizer's error, when it has one,
     * takes the place of the screen's, and the microphone level sets the icon's scale.
     */
    fun withSpeechState(state: QuestionState, speechState: RecognitionState): QuestionState = state.copy(
        isRecognizerAvailable = speechState.notAvailableError == null,
        speechRecognizerNotAvailableError = speechState.notAvailableError ?: state.speechRecognizerNotAvailableError,
        microphoneVolumeScale = speechState.microphoneVolumeScale,
    )
}
