package app.credit.state

import app.auth3.FirebaseAccountSource
import app.credit.CreditDestination
import app.holder.ResourceHolder
import com.zalvara.reverihealth.R

/**
 * Representation that allows lightweight access to credit destination
 * configuration and user auth repository status.
 *
 * @property destination the credit destination containing entry parameters.
 * @property authRepository the repository to check sign-in status.
 */
class CreditEntryConfig(
    val destination: CreditDestination,
    val authRepository: FirebaseAccountSource
) {
    /**
     * Null exerciseIds counts as not the test. The id must match an element exactly.
     */
    val isHypnotizabilityTest = destination.exerciseIds?.contains("hypnotizabilityTest") ?: false

    fun getTitle(): ResourceHolder {
        // Sign-in status picks this label. CreditStateLoader picks the duplicate CTA action the
        // same way: paywall when signed in, got-it otherwise.
        return if (authRepository.isSignedIn()) {
            ResourceHolder(R.string.subscription_func_create_habit)
        } else {
            ResourceHolder(R.string.credit_cta_got_it)
        }
    }
}
