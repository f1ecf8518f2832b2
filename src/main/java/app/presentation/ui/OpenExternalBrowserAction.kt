/*
 * Opens the URL of an OpenExternalBrowser action in an installed browser, trying candidate
 * browsers until one starts. The target must be an OpenExternalBrowser, or the cast throws.
 * Candidate packages are tried in turn. An error log and a toast appear only when every attempt
 * fails. onDone runs after the attempts whatever their outcome.
 */
package app.presentation.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import timber.log.Timber
import app.navigation.ExternalLinkAction
import app.navigation.OpenExternalBrowser
import com.zalvara.reverihealth.R
import kotlinx.coroutines.CoroutineScope

/** Log tag of the external browser opener. */
private const val ExternalBrowserTag = "ExternalBrowser"

internal class OpenExternalBrowserAction(
    private val context: Context,
    private val target: ExternalLinkAction,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val envelope = (target as OpenExternalBrowser).url
        val httpIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(envelope)
        )

        // A bare https URI is used only to find activities that handle web links, independent of
        // the actual URL.
        val browserQueryIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://")
        )
        val applicationContext = context
        val defaultBrowser = applicationContext.packageManager.resolveActivity(browserQueryIntent, PackageManager.MATCH_DEFAULT_ONLY)
        val availablePackages = applicationContext.packageManager
            .queryIntentActivities(browserQueryIntent, PackageManager.MATCH_ALL)
            .map {
                it.activityInfo.applicationInfo.packageName
            }
        // The default browser is tried first.
        val resolvedPackages = availablePackages.sortedByDescending {
            it == defaultBrowser?.activityInfo?.applicationInfo?.packageName
        }

        val failedPackages = mutableListOf<String>()
        for (resolvedPackage in resolvedPackages) {
            try {
                httpIntent.setPackage(resolvedPackage)
                applicationContext.startActivity(httpIntent)
                break
            } catch (_: Exception) {
                failedPackages.add(resolvedPackage)
                continue
            }
        }
        // This also holds when no browser was found, since 0 equals 0, so an empty list still
        // shows the error.
        if (failedPackages.size == resolvedPackages.size) {
            Timber.tag(ExternalBrowserTag).e("Failed to open external browser with packages: $failedPackages")
            Toast.makeText(applicationContext, R.string.generic_error_message, Toast.LENGTH_LONG)
                .show()
        }
        onDone()
    }
}
