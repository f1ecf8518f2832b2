/*
 * Fills the check-email view model's state from the stored pending email. It takes the first
 * address the store emits and, for link registrations, uses the destination's own email instead.
 * It then writes that address and the matching texts back through updateState. Because the current
 * state snapshot is copied, fields this code doesn't set, such as viewEvent, keep their values.
 */
package checkemail

import app.holder.ResourceHolder
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.login.presentation.email.check.viewmodel.CheckEmailViewModel
import app.alarms.sync.AppStartStore
import kotlinx.coroutines.flow.firstOrNull

internal class PendingEmailLoader(
    private val pendingLoginEmailStore: AppStartStore,
    private val viewModel: CheckEmailViewModel,
) {

    suspend fun load(){
         // A flow that completes without emitting, or whose first value is null, gives an empty
         // address.
         var email =
             pendingLoginEmailStore.get().firstOrNull() ?: ""
        val reducer = viewModel.reducer
        val currentState = viewModel.stateFlow.value

        val destination = reducer.destination
        // Link registrations show the destination's own address instead of the pending one.
        if (destination.isLinkRegistration) {
            email = destination.email ?: ""
        }

        // The sent-to text and the subtitle are both chosen from the same destination flag, so
        // they always describe the same case.
        viewModel.updateState(
            currentState.copy(
                email = email,
                emailSentTo = ResourceHolder(R.string.we_emailed_the_sign_in_link_to, email),
                subtitle = ResourceHolder(
                    if (destination.isLinkRegistration) {
                        R.string.tap_the_link_to_use_the_app
                    } else {
                        R.string.please_check_your_inbox_and_click_the_links_to_activate_your_account
                    },
                ),
            ),
        )

    }
}
