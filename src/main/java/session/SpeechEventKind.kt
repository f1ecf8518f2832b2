package session

/**
 * The kind of a streaming speech recognition response: the end of the stream, the start or end of
 * speech, or anything else.
 */
enum class SpeechEventKind {
    Unknown,
    StreamEnd,
    SpeechBegin,
    SpeechEnd,
}
