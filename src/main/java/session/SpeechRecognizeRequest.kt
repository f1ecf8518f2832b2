/*
 * Carries one audio chunk; only the first size bytes of data are sent.
 */
package session

data class SpeechRecognizeRequest(val data: ByteArray, val size: Int)
