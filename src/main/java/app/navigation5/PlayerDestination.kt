/*
 * Builds the player screen route from an exercise id and launch flags, and pairs it with the route
 * template that declares the same arguments.
 */
package app.navigation5

import app.text.LocalizedText
import okhttp3.HttpUrl

data class PlayerDestination (
    val exerciseId: String,
    val variantId: String?,
    val isInteractive: Boolean?,
    val isInvite: Boolean,
    val isOnboarding: Boolean,
    val isGetStarted: Boolean
) : LocalizedText {

    override fun getTitle(): String {
            // The exercise id is percent-encoded as one path segment. The three non-null flags are
            // always written, e.g. isInvite=false. variantId and isInteractive are appended only
            // when non-null, so a null leaves that argument out of the route.
            val url = HttpUrl.Builder()
                .scheme("https")
                .host("player")
                .apply { addPathSegment(exerciseId) }
                .addQueryParameter("isInvite", "$isInvite")
                .addQueryParameter("isOnboarding", "$isOnboarding")
                .addQueryParameter("isGetStarted", "$isGetStarted")
                .apply { variantId?.let { addQueryParameter("variantId", it) } }
                .apply { isInteractive?.let { addQueryParameter("isInteractive", "$it") } }
                .build()
            return url.toString().removePrefix("https://")
        }

    override fun getSubtitle(): String = "player/{exerciseId}?variantId={variantId}&isInteractive={isInteractive}&isInvite={isInvite}&isOnboarding={isOnboarding}&isGetStarted={isGetStarted}"
}
