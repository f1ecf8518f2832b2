package deeplink2

import app.auth3.AuthRepository
import app.branch.BranchLinkParams
import app.navigation10.DeeplinkResolverResult
import app.navigation10.NavigationResolver
import destinations.ClaimGiftDestination
import signin.SignInPrompt

/**
 * Handles "30dayguestpass" destination links, resolves directly to ClaimGiftDestination only if the
 * user is logged in, else directly leads them to a "Sign In Prompt" screen.
 */
class ThirtyDayGuestPassDeeplinkHandler(
    private val authRepository: AuthRepository,
) : NavigationResolver {
    /**
     * Matches on path prefix alone. It needs no link parameters.
     */
    override fun resolve(
        deeplinkPath: String,
        deeplinkParams: BranchLinkParams
    ): DeeplinkResolverResult? {
        val destination = if (deeplinkPath.startsWith("30dayguestpass")) {
            // Offering id and day count are fixed literals. The link's expireDate is passed
            // through unchanged, even when null.
            ClaimGiftDestination(
               "30dayguestpass",
               "30",
                deeplinkParams.expireDate
            )
        } else {
            null
        } ?: return null

        // Signed-out users get SignInPrompt as their destination.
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
