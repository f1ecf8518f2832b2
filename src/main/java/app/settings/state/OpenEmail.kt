/*
 * Effect asking to send an e-mail with this contact type and body.
 */
package app.settings.state

import app.holder.TextHolder2
import app.work.GoalDisclaimerViewEvent

public data class OpenEmail(
    val contactType: ContactType,
    val body: TextHolder2,
) : GoalDisclaimerViewEvent()
