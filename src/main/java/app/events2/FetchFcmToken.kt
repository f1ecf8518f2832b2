/*
 * Fetches the current Firebase messaging registration token by awaiting its Task, logs it, and
 * publishes it as a CopyFcmTokenToClipboard view event. Any exception, including a failed Task, is
 * only logged and leaves the state unchanged.
 */
package app.events2

import com.google.firebase.messaging.FirebaseMessaging
import com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal class FetchFcmToken(private val viewModel: DebugMenuViewModel) {

    suspend operator fun invoke() {
        try {
            val token = FirebaseMessaging.getInstance().token.await()
            Timber.d("FCM Token: $token")
            val currentState = viewModel.getStateSource().value
            viewModel.updateState(
                currentState.copy(viewEvent = CopyFcmTokenToClipboard(token))
            )
        } catch (e: Exception) {
            Timber.e(e, "Error retrieving the current registration token.")
        }
    }
}
