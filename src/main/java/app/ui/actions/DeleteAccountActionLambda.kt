/*
 * Wraps the reauthentication view model as a plain function value, so UI code can pass each action
 * straight to its onAction handler.
 */
package app.ui.actions

import deleteaccount.reauthenticate.DeleteAccountReauthenticateAction
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel

/** Forwards each action to the view model. */
class DeleteAccountActionLambda(
        val viewModel: DeleteAccountReauthenticateViewModel
) : (DeleteAccountReauthenticateAction) -> Unit {

    override fun invoke(it: DeleteAccountReauthenticateAction) {
        viewModel.onAction(it)
    }
}
