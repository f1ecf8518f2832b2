/*
 * Outcome wrapping a MessageEvent, printed under the short label Recognized.
 */
package app.speech3

data class SpeechRecognized(
    val data: MessageEvent,
) : RecognitionOutcome() {
    override fun toString(): String = "Recognized(data=$data)"
}
