package app.notifications.prompt

import app.notifications.events.NotificationEvent
import app.notifications.events.OnNotificationPermissionDenied
import com.zalvara.reverihealth.feature.home.presentation.ui.permissions.viewmodel.NotificationPermissionsPromptViewModel
import kotlin.jvm.internal.Lambda

/**
 * Event handler for the notification permissions prompt. Case 0 reports the permission result,
 * any other case forwards the event to the view model.
 */
class PermissionsPromptLambda(
    val viewModel: NotificationPermissionsPromptViewModel,
    val caseIndex: Int,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Each cast throws if the value has a different type.
        when (caseIndex) {
            // Case 0 expects a Boolean and always wraps it in the denied event, whatever its
            // value.
            0 -> viewModel.onAction(OnNotificationPermissionDenied(value as Boolean))
            else -> viewModel.onAction(value as NotificationEvent)
        }
    }
}
