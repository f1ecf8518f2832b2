/*
 * Two handlers that pass login events to LoginViewModel.onAction: login actions go as they are,
 * and legal links are wrapped in TermsClick.
 */
package app.login2

import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel
import welveto.LegalLink
import login.signin.events.LoginAction
import login.signin.events.TermsClick

class LoginEventHandler(
    val viewModel: LoginViewModel
) : Function1<LoginAction, Unit> {
    override fun invoke(event: LoginAction) {
        viewModel.onAction(event)
    }
}

class LegalLinkEventHandler(
    val viewModel: LoginViewModel
) : Function1<LegalLink, Unit> {
    override fun invoke(link: LegalLink) {
        // Legal links reach the view model only as a TermsClick.
        viewModel.onAction(TermsClick(link))
    }
}
