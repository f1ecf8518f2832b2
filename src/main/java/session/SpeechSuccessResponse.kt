/*
 * A SessionResult holding interim results and an optional final result, tagged with an event kind.
 */
package session

data class SpeechSuccessResponse(
    val type: SpeechEventKind,
    val interimResults: List<SpeechResult>,
    val finalResult: SpeechResult?
) : SessionResult() {
}
