/*
 * Describes a navigation destination for the start screen. Every argument has a default, so the
 * destination can be built with no arguments. getTitle fills in the route and getSubtitle returns
 * the template.
 */
package hypno.destinations

import android.net.Uri
import app.strings.HashUtils
import app.text.LocalizedText

/**
 * With all defaults, exerciseId is hypnotizabilityTest, all three flags are false and the two
 * nullable arguments are left out of the query.
 */
data class StartSolleVikDestination(
    val exerciseId: String = "hypnotizabilityTest",
    val variantId: String? = null,
    val isInteractive: Boolean? = null,
    val isInvite: Boolean = false,
    val isOnboarding: Boolean = false,
    val isGetStarted: Boolean = false
) : LocalizedText {
    /**
     * Puts exerciseId in the path and always appends the three boolean flags, then adds variantId
     * and isInteractive only when they are set. The built string is passed to HashUtils.concat
     * with the start prefix.
     */
    override fun getTitle(): String {
        val uriBuilder = Uri.Builder()
            .appendPath(exerciseId)
            .appendQueryParameter("isInvite", isInvite.toString())
            .appendQueryParameter("isOnboarding", isOnboarding.toString())
            .appendQueryParameter("isGetStarted", isGetStarted.toString())

        if (variantId != null) {
            uriBuilder.appendQueryParameter("variantId", variantId)
        }

        if (isInteractive != null) {
            uriBuilder.appendQueryParameter("isInteractive", isInteractive.toString())
        }

        val uriString = uriBuilder.build().toString()

        return HashUtils.concat("hypno_instructions/start", uriString)
    }

    override fun getSubtitle(): String {
        // Fixed template listing every argument as a placeholder.
        return "hypno_instructions/start/{exerciseId}?variantId={variantId}&isInteractive={isInteractive}&isInvite={isInvite}&isOnboarding={isOnboarding}&isGetStarted={isGetStarted}"
    }
}
