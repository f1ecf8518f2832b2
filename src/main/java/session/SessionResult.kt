package session

/**
 * A result of the streaming speech recognition session: a recognition response or a failure.
 */
abstract class SessionResult
