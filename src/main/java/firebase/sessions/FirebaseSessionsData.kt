/*
 * Holds a session id that may be null.
 */
package firebase.sessions

data class FirebaseSessionsData(
    val sessionId: String?
)
