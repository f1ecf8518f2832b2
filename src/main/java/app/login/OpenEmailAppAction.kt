package app.login

import android.content.Context
import android.content.Intent
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the email app so the user can click the email login link, then runs the callback.
 */
class OpenEmailAppAction(
    private val context: Context,
    private val callback: () -> Unit,
) {
    suspend operator fun CoroutineScope.invoke() {
        val openEmailAppIntent = Intent(Intent.ACTION_MAIN)
        openEmailAppIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
        // Android requires NEW_TASK when starting an activity from a non-Activity context.
        openEmailAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(openEmailAppIntent)
        } catch (t: Exception) {
            Timber.e(t, "Error when trying to open email app to click on Email login link")
        }

        // Runs even when no email app could be opened. That failure is only logged.
        callback()
    }
}
