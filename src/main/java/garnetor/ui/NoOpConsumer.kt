/*
 * Shared do-nothing callbacks for statistics, text and view actions, usable wherever a sink is
 * required.
 */
package garnetor.ui

import app.exercise.model.SessionStatistics
import player2.ViewAction

object NoOpConsumer {
    val statistics: (SessionStatistics) -> Unit = {}
    val text: (String) -> Unit = {}
    val action: (ViewAction) -> Unit = {}
}
