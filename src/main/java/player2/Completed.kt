/*
 * Holds the optional card shown when a session finishes.
 */
package player2

import app.common.ClickableCard

data class Completed(val sessionCompletionData: ClickableCard?) : SessionStatus()
