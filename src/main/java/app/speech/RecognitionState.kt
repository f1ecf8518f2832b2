package app.speech

import app.question.SpeechRecognizerNotAvailableError

/**
 * What the question screen shows of the speech recognizer: the error when no engine can listen
 * (null while one can) and the scale the microphone level gives the microphone icon (0.8 to 1.3).
 */
data class RecognitionState(
    val notAvailableError: SpeechRecognizerNotAvailableError? = null,
    val microphoneVolumeScale: Float = 0.8f,
)
