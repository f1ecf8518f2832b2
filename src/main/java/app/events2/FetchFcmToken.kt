package app.events2

import com.google.firebase.messaging.FirebaseMessaging
import com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel
import kotlinx.coroutines.tasks.await
import app.logging.Logger2

internal class FetchFcmToken(private val viewModel: DebugMenuViewModel) {

    suspend operator fun invoke() {
        try {
            val token = FirebaseMessaging.getInstance().token.await()
            Logger2.log("FCM Token: $token")
            // State is read after the await, so the copy keeps changes made meanwhile.
            val currentState = viewModel.state.value
            viewModel.setState(
                currentState.copy(viewEvent = CopyFcmTokenToClipboard(token))
            )
        } catch (e: Exception) {
            Logger2.logError( "Error retrieving the current registration token.", e)
        }
    }
}
