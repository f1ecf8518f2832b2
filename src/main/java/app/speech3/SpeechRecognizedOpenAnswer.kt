/*
 * MessageEvent holding only the answer text, which it also passes to the MessageEvent constructor.
 */
package app.speech3

data class SpeechRecognizedOpenAnswer(
    val answer: String,
) : MessageEvent(answer)
