/*
 * Immutable teaser home view state: header icon, title, subtitle and an optional pending view
 * event.
 */
package analytics5

import app.holder.TextHolder2
import app.theme2.IconResource
import app.work.GoalDisclaimerViewEvent

data class IntroGuideNonMemberHomeState(
    val headerIcon: IconResource?,
    val title: TextHolder2,
    val subtitle: TextHolder2,
    val viewEvent: GoalDisclaimerViewEvent?
) {
    val hasNoHeaderIcon: Boolean get() = headerIcon == null
}
