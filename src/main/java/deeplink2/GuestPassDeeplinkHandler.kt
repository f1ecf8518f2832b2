/*
 * Turns guest-pass marketing links that carry an offering id and a free-day count into a
 * gift-claim destination. Signed-in users get that destination in both results. For signed-out
 * users, the unauthenticated result becomes the sign-in prompt while the authenticated result
 * stays the gift claim.
 */
package deeplink2

import app.auth3.AuthRepository
import app.branch.BranchLinkParams
import app.navigation10.DeeplinkResolverResult
import app.navigation10.NavigationResolver
import destinations.ClaimGiftDestination
import signin.SignInPrompt

/**
 * Handles "marketing/guestpass" destination links, resolves directly to ClaimGiftDestination only if the
 * user is logged in, else directly leads them to a "Sign In Prompt" screen.
 */
class GuestPassDeeplinkHandler(
    private val authRepository: AuthRepository,
) : NavigationResolver {
    override fun resolve(
        deeplinkPath: String,
        deeplinkParams: BranchLinkParams
    ): DeeplinkResolverResult? {
        // These are copied into locals so the null checks below smart-cast them for the
        // constructor call.
        val offeringId = deeplinkParams.offeringId
        val freeDaysCount = deeplinkParams.freeDaysCount
        val destination = deeplinkParams.run {
            if (
                deeplinkPath.startsWith("marketing/guestpass")
                && offeringId != null
                && freeDaysCount != null
            ) {
                // A null or blank expiry, such as only spaces, is passed as null.
                ClaimGiftDestination(
                    offeringId = offeringId,
                    freeDaysCount = freeDaysCount,
                    expireDate = expireDate.takeUnless { it.isNullOrBlank() }
                )
            } else {
                null
            }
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
