package player2

/**
 * Where the session runner stands: not started, playing, paused, awaiting an answer or completed.
 */
abstract class SessionStatus {
    object NotStarted : SessionStatus() {
        override fun toString() = "NotStarted"
    }
}
