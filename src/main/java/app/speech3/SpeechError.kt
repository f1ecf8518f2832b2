/*
 * Wraps a RecognitionResponse as a clickable card; data-class equality compares the response.
 */
package app.speech3

import cards.ClickableCard
import recognition.RecognitionResponse

data class SpeechError(val response: RecognitionResponse) : ClickableCard()
