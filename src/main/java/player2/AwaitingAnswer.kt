/*
 * Session status holding the question that is waiting for the user's answer.
 */
package player2

import app.exercise.model.SessionQuestion

data class AwaitingAnswer(
            val question: SessionQuestion,
    ) : SessionStatus()
