package app.speech3

/**
 * What a listening session reports, one item at a time: the microphone level ([AudioLevelChange]),
 * a matched answer ([SpeechRecognized]), speech that matched no answer ([NotRecognizedResult]) or an
 * engine that can't listen ([SpeechNotAvailable]).
 */
abstract class RecognitionOutcome
