/*
 * Effect asking to open the given URL in a web custom tab.
 */
package app.settings.state

import app.work.GoalDisclaimerViewEvent

public data class OpenWebCustomTab(
    val url: String
) : GoalDisclaimerViewEvent()
