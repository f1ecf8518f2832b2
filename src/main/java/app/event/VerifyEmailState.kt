/*
 * Holds the verify-email screen's form, dialog, loading, error and one-off view-event values, plus
 * a hint built from the email.
 */
package app.event

import app.holder.ResourceHolder
import app.holder.TextHolder2
import app.work.GoalDisclaimerViewEvent
import com.zalvara.reverihealth.R

data class VerifyEmailState(
    val email: String,
    val isValidEmail: Boolean,
    val showEmailConfirmationDialog: Boolean,
    val showAppendTimestampButton: Boolean,
    val isLoading: Boolean,
    val error: TextHolder2?,
    val viewEvent: GoalDisclaimerViewEvent?
) {
    /**
     * The hint is set in the body, so it is rebuilt on each copy and matches the copy's email.
     */
    val hint = ResourceHolder(R.string.email_hint_example, email)
}
