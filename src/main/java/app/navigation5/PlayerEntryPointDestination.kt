/*
 * Builds a route string for the player entry point with Android's Uri.Builder, defaulting the
 * flags to false and the optional arguments to null.
 */
package app.navigation5

import android.net.Uri
import app.text.LocalizedText

data class PlayerEntryPointDestination(
    val exerciseId: String,
    val variantId: String?,
    val isInteractive: Boolean? = null,
    val isInvite: Boolean = false,
    val isOnboarding: Boolean = false,
    val isGetStarted: Boolean = false,
) : LocalizedText {
    /**
     * With no scheme or authority set, appendPath prefixes the first segment with a slash. For
     * exerciseId "ex1" and all defaults, the result is
     * "player_entry/ex1?isInvite=false&isOnboarding=false&isGetStarted=false". variantId and
     * isInteractive are added only when non-null.
     */
    override fun getTitle(): String = "player_entry" + Uri.Builder()
            .also { builder ->
                builder.appendPath(exerciseId)
                    .appendQueryParameter("isInvite", isInvite.toString())
                    .appendQueryParameter("isOnboarding", isOnboarding.toString())
                    .appendQueryParameter("isGetStarted", isGetStarted.toString())
                    .apply { variantId?.let { appendQueryParameter("variantId", it) } }
                    .apply { isInteractive?.let { appendQueryParameter("isInteractive", it.toString()) } }
            }
            .build()
            .toString()

    /**
     * The template names the player route with the same six arguments, not the player_entry prefix
     * used by getTitle.
     */
    override fun getSubtitle(): String = "player/{exerciseId}?variantId={variantId}&isInteractive={isInteractive}&isInvite={isInvite}&isOnboarding={isOnboarding}&isGetStarted={isGetStarted}"
}
