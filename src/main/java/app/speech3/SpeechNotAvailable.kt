/*
 * Recognition outcome naming the speech engine and whether it is permanently invalid, printed
 * under the shorter NotAvailable label.
 */
package app.speech3

import audio.SpeechEngine

data class SpeechNotAvailable(
    val source: SpeechEngine,
    val enginePermanentlyInvalid: Boolean,
) : RecognitionOutcome() {
    override fun toString(): String =
        "NotAvailable(source=$source, enginePermanentlyInvalid=$enginePermanentlyInvalid)"
}
