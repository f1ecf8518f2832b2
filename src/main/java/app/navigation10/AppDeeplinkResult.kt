/*
 * Pairs a deeplink Uri with an optional destination and an optional popup destination.
 */
package app.navigation10

import android.net.Uri
import app.text.LocalizedText

data class AppDeeplinkResult(
    val deeplinkUri: Uri,
    val destination: LocalizedText?,
    val popupDestination: LocalizedText?
)
