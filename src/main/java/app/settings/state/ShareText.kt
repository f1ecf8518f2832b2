/*
 * Effect carrying a text holder whose text is to be shared.
 */
package app.settings.state

import app.holder.TextHolder2
import app.work.GoalDisclaimerViewEvent

public data class ShareText(
    val text: TextHolder2,
) : GoalDisclaimerViewEvent()
