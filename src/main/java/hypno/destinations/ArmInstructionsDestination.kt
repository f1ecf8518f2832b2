/*
 * Describes a navigation destination for the arm instructions screen. getTitle builds a concrete
 * route from the arguments, and getSubtitle returns the matching route template with placeholders.
 */
package hypno.destinations

import android.net.Uri
import app.strings.HashUtils
import app.text.LocalizedText

data class ArmInstructionsDestination(
    val exerciseId: String,
    val variantId: String?,
    val isInteractive: Boolean?,
    val isInvite: Boolean,
    val isOnboarding: Boolean,
    val isGetStarted: Boolean
) : LocalizedText {
    /**
     * Builds a URI with exerciseId as its path and always adds the three flags, while variantId
     * and isInteractive are added only when not null. For example, variantId "v2" and
     * isInteractive null give the query
     * isInvite=false&isOnboarding=true&isGetStarted=false&variantId=v2, which then goes to
     * HashUtils.concat along with the arm prefix.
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

        return HashUtils.concat("hypno_instructions/arm", uriString)
    }

    override fun getSubtitle(): String {
        // Fixed template that names each argument as a placeholder.
        return "hypno_instructions/arm/{exerciseId}?variantId={variantId}&isInteractive={isInteractive}&isInvite={isInvite}&isOnboarding={isOnboarding}&isGetStarted={isGetStarted}"
    }
}
