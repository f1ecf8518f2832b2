/*
 * An AppFilesDirs value carrying a session id; toString labels it End.
 */
package player2

import app.files.AppFilesDirs

data class EndScreen(val sessionId: String) : AppFilesDirs() {
    override fun toString(): String = "End(sessionId=${sessionId})"
}
