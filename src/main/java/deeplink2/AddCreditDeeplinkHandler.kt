/*
 * Resolves add-credit marketing links to one credit destination, used for both signed-in and
 * signed-out users. It returns null when the path doesn't match or the expiry date is missing.
 */
package deeplink2

import app.branch.BranchLinkParams
import app.credit.CreditDestination
import app.navigation10.DeeplinkResolverResult
import app.navigation10.NavigationResolver

/**
 * Handles "marketing/addcredit" destination links, resolves directly to CreditDestination if an expiration
 * date is included.
 */
class AddCreditDeeplinkHandler : NavigationResolver {
    override fun resolve(
        deeplinkPath: String,
        deeplinkParams: BranchLinkParams
    ): DeeplinkResolverResult? {
        val destination = deeplinkParams.run {
            if (deeplinkPath.startsWith("marketing/addcredit") && expireDate != null) {
                // A missing referring link is passed as an empty string. The expiry is known to be
                // non-null here because of the check above.
                CreditDestination(referringLink.orEmpty(), expireDate, exerciseIds)
            } else {
                null
            }
        } ?: return null
        return DeeplinkResolverResult(
            authenticatedDestination = destination,
            unauthenticatedDestination = destination
        )
    }
}
