/*
 * Fills the resend-email state with the stored pending login email.
 */
package app.resendemail

import app.holder.ResourceHolder
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.login.presentation.email.resend.viewmodel.ResendEmailViewModel
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun ResendEmailViewModel.loadPendingEmail() {
    // Takes only the first emitted value; an empty flow or a null email becomes an empty string.
    val email = pendingLoginEmailStore.get().firstOrNull().orEmpty()
    updateState(
        stateFlow.value.copy(
            email = email,
            emailSentTo = ResourceHolder(R.string.common_resend_label_sent_to, email)
        )
    )
}
