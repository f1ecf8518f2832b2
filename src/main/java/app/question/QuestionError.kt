package app.question

/** The error the question screen shows in place of speech input (QuestionState.speechRecognizerNotAvailableError). */
typealias QuestionError = SpeechRecognizerNotAvailableError
