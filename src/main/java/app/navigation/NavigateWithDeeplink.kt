/*
 * Event carrying a built app URI for navigation by deeplink.
 */
package app.navigation

import android.net.Uri

data class NavigateWithDeeplink(
    val deeplink: Uri
) : OneTimeExternalLinkEvent()
