/*
 * Resolves paths starting with hypnotizabilityTest, picking the science route when signed in and
 * the onboarding share-test destination otherwise. Sign-in state is read again afterwards, so
 * signed-out users get the onboarding destination as the authenticated result and the sign-in
 * prompt as the unauthenticated one.
 */
package deeplink2

import app.auth3.AuthRepository
import app.branch.BranchLinkParams
import app.destinations.OnboardingShareTestDestination
import app.navigation10.DeeplinkResolverResult
import app.navigation10.NavigationResolver
import app.navigation10.ScienceRoute
import signin.SignInPrompt

/**
 * Handles hypnotizabilityTest deeplinks. If the user is logged in, open the Science page otherwise
 * open the onboarding share test page.
 */
class HypnotizabilityTestDeeplinkHandler(
    private val authRepository: AuthRepository,
) : NavigationResolver {
    override fun resolve(
        deeplinkPath: String,
        deeplinkParams: BranchLinkParams
    ): DeeplinkResolverResult? {
       val destination = if (deeplinkPath.startsWith("hypnotizabilityTest")) {
            if (authRepository.isSignedIn) {
                ScienceRoute.SCIENCE
            } else {
                OnboardingShareTestDestination.INSTANCE
            }
        } else {
            // Any other path yields null.
            null
        } ?: return null

        val finalDestination = if (authRepository.isSignedIn) {
            destination
        } else {
            SignInPrompt
        }

        return DeeplinkResolverResult(
            authenticatedDestination = destination,
            unauthenticatedDestination = finalDestination
        )
    }
}
