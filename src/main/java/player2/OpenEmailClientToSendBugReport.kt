/*
 * Event asking the app to open an email client for a bug report.
 */
package player2

import app.holder.TextHolder2
import app.work.GoalDisclaimerViewEvent

data class OpenEmailClientToSendBugReport(val exerciseName: TextHolder2) : GoalDisclaimerViewEvent()
