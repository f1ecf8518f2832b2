package session

/**
 * Speech alternative.
 */

data class SpeechAlternative(val transcript: String){

}
