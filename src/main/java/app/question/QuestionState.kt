package app.question

import app.holder.TextHolder

/**
 * Snapshot of the question screen's UI. Being a data class, it is updated through copy, which
 * keeps viewEvent unless a new value is passed.
 */
data class QuestionState(

    /** The question is currently in an interactive state, meaning that it is possible to interact
     * with the UI. */
    val isInteractive: Boolean,

    /** Debug information to be displayed on top of the card, e.g. question type or ID. */
    val debugInfo: TextHolder?,

    // States
    val questionData: QuestionViewData?,

    /** State indicating if speech recognition is available on the device. */
    val isRecognizerAvailable: Boolean,

    /** Information about the error state when the speech recognizer is not available. */
    val speechRecognizerNotAvailableError: SpeechRecognizerNotAvailableError?,

    /** State indicating if microphone permission is granted or not. */
    val microphonePermissionGranted: Boolean,

    /** State indicating if the use of the microphone permission should be explained to the user. */
    val microphonePermissionShowRationale: Boolean,

    /** Scale derived from the microphone volume. */
    val microphoneVolumeScale: Float,

    // Event to handle after this state has been rendered
    val viewEvent: ScreenComposables?,
)
