package deeplink2

import app.auth3.AuthRepository
import app.branch.BranchLinkParams
import app.navigation10.DeeplinkResolverResult
import app.navigation10.NavigationResolver
import app.selection.ExerciseDetailHomeDestination

/**
 * Handles deeplinks to exercise details.
 * Requires the user to be logged in ([authRepository]); otherwise the link is not resolved here.
 */
class ExerciseDetailsDeeplinkHandler(
    private val authRepository: AuthRepository,
) : NavigationResolver {
    /**
     * Resolves only for signed-in users with an exerciseId on the link. Otherwise it returns null.
     */
    override fun resolve(
        deeplinkPath: String,
        deeplinkParams: BranchLinkParams
    ): DeeplinkResolverResult? {
        // The sign-in check runs before path matching, so signed-out users get null even for
        // matching paths.
        if (authRepository.isSignedIn.not()) {
            // Don't handle if the user isn't logged in
            return null
        }
        val exerciseId = deeplinkParams.exerciseId

        val destination = if (deeplinkPath.startsWith("marketing/exercise/details") && exerciseId != null) {
            ExerciseDetailHomeDestination(
                exerciseId = exerciseId
            )
        } else {
            null
        } ?: return null

        // Both destinations are identical because this point is reached only when signed in.
        return DeeplinkResolverResult(
            authenticatedDestination = destination,
            unauthenticatedDestination = destination
        )
    }
}
