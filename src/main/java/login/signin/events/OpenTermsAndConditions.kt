package login.signin.events

import welveto.LegalLink
import app.work.GoalDisclaimerViewEvent

/**
 * Asks the UI to open the given legal link; it is a view event, not a LoginAction.
 */
data class OpenTermsAndConditions(val terms: LegalLink) : GoalDisclaimerViewEvent()
