/*
 * Runs the credit call for the view model's destination and maps its outcome to the next screen
 * state. Signed-in users go through addCredit and others through removeCredit, both with the
 * destination URL and exercise IDs. The result type (success, duplicate or error) picks the image,
 * title, message and CTA. Success is further split on isConfirmed, and most branches also depend
 * on whether the entry config marks a hypnotizability test. The new state copies the current
 * stateFlow value, so viewEvent and any field not set here carry over.
 */
package app.credit.state

import app.auth3.FirebaseAccountSource
import app.credits.AddCreditUseCase
import app.credits.CreditDuplicate
import app.credits.CreditError
import app.credits.CreditSuccess
import app.credits.RemoveCreditUseCase
import app.holder.ResourceHolder
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.credit.presentation.viewmodel.CreditViewModel

class CreditStateLoader(private val viewModel: CreditViewModel) {
    suspend fun load() {
        val uc = viewModel.addOrSaveCreditUseCase
        val destination = viewModel.destination
        val result = if (uc.authRepository.isSignedIn()) {
            uc.addCreditUseCase.addCredit(destination.url, destination.exerciseIds)
        } else {
            uc.removeCreditUseCase.removeCredit(destination.url, destination.exerciseIds)
        }

        val entryConfig = viewModel.stateHandler
        // Read after the suspending credit call returns, so the copy starts from whatever state is
        // current at that point.
        val state = viewModel.stateFlow.value
        val newState = when (result) {
            is CreditSuccess -> {
                // Confirmed success gets a test-specific title. Unconfirmed success shares the
                // custom title. Both end in the got-it CTA.
                if (result.isConfirmed) state.copy(
                    imageRes = if (entryConfig.isHypnotizabilityTest) R.drawable.ic_credit_added_hypnotizability else R.drawable.ic_credit_added_anxiety_reduction,
                    title = if (entryConfig.isHypnotizabilityTest)ResourceHolder(R.string.credit_confirmation_title_hypnotizability_1)
                    else ResourceHolder(R.string.credit_confirmation_title_anxiety_reduction_1),
                    message = if (entryConfig.isHypnotizabilityTest) ResourceHolder(R.string.credit_confirmation_subtitle_hypnotizability_1)
                    else ResourceHolder(R.string.credit_confirmation_subtitle_anxiety_reduction_1),
                    ctaText = ResourceHolder(R.string.credit_cta_got_it),
                    ctaAction = GotItCtaClick.INSTANCE,
                ) else state.copy(
                    imageRes = if (entryConfig.isHypnotizabilityTest) R.drawable.ic_credit_added_hypnotizability else R.drawable.ic_credit_added_anxiety_reduction,
                    title = ResourceHolder(R.string.credit_custom_title),
                    message = if (entryConfig.isHypnotizabilityTest) ResourceHolder(R.string.credit_custom_subtitle_hypnotizability)
                    else ResourceHolder(R.string.credit_custom_subtitle_anxiety_reduction),
                    ctaText = ResourceHolder(R.string.credit_cta_got_it),
                    ctaAction = GotItCtaClick.INSTANCE,
                )
            }

            is CreditDuplicate -> {
                // isSavedForLater overrides the image and message but not the title. For example,
                // not saved for later in a hypnotizability test gives the anxiety-reduction image
                // with the hypnotizability title and subtitle. A signed-in user gets the paywall
                // action with getTitle's create-habit text; otherwise the CTA is got-it.
                state.copy(
                    imageRes = if (result.isSavedForLater) R.drawable.ic_credit_save_to_library else R.drawable.ic_credit_added_anxiety_reduction,
                    title = if (entryConfig.isHypnotizabilityTest) ResourceHolder(R.string.credit_duplicate_title_hypnotizability)
                        else ResourceHolder(R.string.credit_duplicate_title_anxiety_reduction),
                    message = if (result.isSavedForLater) ResourceHolder(R.string.credit_duplicate_subtitle_save_for_later)
                        else if (entryConfig.isHypnotizabilityTest) ResourceHolder(R.string.credit_custom_subtitle_hypnotizability)
                        else ResourceHolder(R.string.credit_custom_subtitle_anxiety_reduction),
                    ctaText = entryConfig.getTitle(),
                    ctaAction = if (entryConfig.authRepository.isSignedIn()) PaywallCtaClick.INSTANCE else GotItCtaClick.INSTANCE,
                )
            }

            is CreditError -> {
                // An error ignores sign-in status and test type and always leads to the paywall.
                state.copy(
                    imageRes = R.drawable.ic_credit_save_for_later,
                    title = ResourceHolder(R.string.credit_custom_title_save_for_later),
                    message = ResourceHolder(R.string.credit_custom_subtitle_save_for_later),
                    ctaText = ResourceHolder(R.string.subscription_func_create_habit),
                    ctaAction = PaywallCtaClick.INSTANCE,
                )
            }
        }
        // Nothing is published until this point, so an exception earlier in load leaves the state
        // unchanged.
        viewModel.updateState(newState)
    }
}
