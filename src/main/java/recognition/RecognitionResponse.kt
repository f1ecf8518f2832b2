package recognition

/** The response a SpeechError carries. */
class RecognitionResponse
