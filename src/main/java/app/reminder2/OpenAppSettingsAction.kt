/*
 * Opens the system details screen for this app's own package and logs, rather than throws, when no
 * activity can start it.
 */
package app.reminder2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import timber.log.Timber

class OpenAppSettingsAction(private val context: Context, private val onReturn: () -> Unit) {

    fun open() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.e("Error when opening system app settings.", e)
        }
        // Runs whether the launch succeeded or failed, since the catch above swallows any
        // exception.
        onReturn()
    }
}
