package app.navigation10

import app.text.LocalizedText

/**
 * Both destinations are nullable, and data class equality compares both fields.
 */
data class DeeplinkResolverResult(
    val destination: LocalizedText?,
    val popUpDestination: LocalizedText?
) {
    companion object {
        /**
         * A link handler's answer: [authenticatedDestination] is where the link leads (the screen a
         * signed-in user sees, and the one a signed-out user is taken to once signed in);
         * [unauthenticatedDestination] is what the link shows over it now: the same screen when
         * signed in, else the sign-in prompt.
         */
        operator fun invoke(
            authenticatedDestination: LocalizedText?,
            unauthenticatedDestination: LocalizedText?
        ) = DeeplinkResolverResult(destination = authenticatedDestination, popUpDestination = unauthenticatedDestination)
    }
}
