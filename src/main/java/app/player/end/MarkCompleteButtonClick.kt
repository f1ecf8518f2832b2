/*
 * End-screen action asking for the session with this id to be marked complete.
 */
package app.player.end

data class MarkCompleteButtonClick(val sessionId: String) : EndAction()
