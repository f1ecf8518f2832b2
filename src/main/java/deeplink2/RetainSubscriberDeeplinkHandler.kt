package deeplink2

import app.auth3.AuthRepository
import app.branch.BranchLinkParams
import app.navigation10.DeeplinkResolverResult
import app.navigation10.NavigationResolver
import retainsubscriber.MembershipType
import retainsubscriber.RetainSubscriberDestination

/**
 * Handles "marketing/retainsubscriber" destination links for logged in users, resolving the
 * membership type from the link parameters.
 */
class RetainSubscriberDeeplinkHandler(
    private val authRepository: AuthRepository,
) : NavigationResolver {
    /**
     * Resolves only for signed-in users whose link carries a membershipType.
     */
    override fun resolve(
        deeplinkPath: String,
        deeplinkParams: BranchLinkParams
    ): DeeplinkResolverResult? {
        // The sign-in check runs first, so signed-out users get null regardless of path or
        // parameters.
        if (authRepository.isSignedIn.not()) {
            // Don't handle if the user isn't logged in
            return null
        }
        val membershipType = deeplinkParams.membershipType
        val destination = if (deeplinkPath.startsWith("marketing/retainsubscriber") && membershipType != null) {
            // The raw membershipType string is mapped through findEntryByName. The mapping for
            // unknown names is left to that function.
            RetainSubscriberDestination(
                membership = MembershipType.findEntryByName(membershipType)
            )
        } else {
            null
        } ?: return null

        // Both destinations match because only signed-in users reach here.
        return DeeplinkResolverResult(
            authenticatedDestination = destination,
            unauthenticatedDestination = destination
        )
    }

}
