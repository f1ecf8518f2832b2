/*
 * Shows the prompt as a bottom sheet and carries out the one-shot events its view model puts in
 * state. Taps go to the view model as actions, and it answers with a viewEvent. The effect
 * performs that event and then acknowledges it with ViewEventCompleted. The permission result goes
 * back as granted, or as denied with whether a rationale may still be shown. The JvmName makes
 * Java see this file as NotificationPermissionsPromptSheet.
 */
@file:JvmName("NotificationPermissionsPromptSheet")

package speech

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.notifications.events.CloseScreen
import app.notifications.events.NavigateToSystemAppSettings
import app.notifications.events.NotNowButtonClick
import app.notifications.events.OnNotificationPermissionDenied
import app.notifications.events.OnNotificationPermissionGranted
import app.notifications.events.RequestNotificationPermission
import app.notifications.events.TurnOnNotificationsButtonClick
import app.notifications.events.ViewEventCompleted
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.home.presentation.ui.permissions.viewmodel.NotificationPermissionsPromptViewModel

/**
 * The sheet over home that asks to turn notifications on: the goal's title and message, Turn on (the
 * system permission request, or the app's notification settings once the system stops asking) and
 * Not now. [onDismiss] closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationPermissionsPrompt(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    viewModel: NotificationPermissionsPromptViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    val context = LocalContext.current
    // The launcher is registered during composition so that the effect below can launch it. A
    // denial reports false for the rationale flag when the context is not an Activity or the
    // device is below API 33.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onAction(
            if (granted) OnNotificationPermissionGranted.INSTANCE
            else OnNotificationPermissionDenied(
                (context as? Activity)?.let {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so the
                    // rationale check is skipped below that level. After a denial, false may mean
                    // the system will no longer show the request.
                    Build.VERSION.SDK_INT >= 33 && ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.POST_NOTIFICATIONS)
                } ?: false
            )
        )
    }
    // Keyed on the event value, so each new event runs this once; a null event returns before the
    // acknowledgement.
    LaunchedEffect(state.viewEvent) {
        // Below API 33 there is no runtime request: if notifications are already on, this counts
        // as granted; if not, the app's notification settings open in a new task.
        when (state.viewEvent ?: return@LaunchedEffect) {
            is CloseScreen -> onDismiss()
            is RequestNotificationPermission ->
                if (Build.VERSION.SDK_INT >= 33) permission.launch(Manifest.permission.POST_NOTIFICATIONS)
                else if (NotificationManagerCompat.from(context).areNotificationsEnabled()) viewModel.onAction(OnNotificationPermissionGranted.INSTANCE)
                else context.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            is NavigateToSystemAppSettings -> context.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            else -> {}
        }
        // Sent for every non-null event, matched or not, so the view model can clear it and not
        // handle it twice.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    // Swiping the sheet away calls onDismiss directly, and no action reaches the view model.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(24.dp)) {
            // The title and message show only once viewData is set, while the two buttons show
            // from the start.
            state.viewData?.let {
                Text(resolveText(it.title))
                Text(resolveText(it.message))
            }
            // The taps only send actions; what they lead to comes back as a viewEvent.
            Button(onClick = { viewModel.onAction(TurnOnNotificationsButtonClick.INSTANCE) }) { Text(stringResource(R.string.notification_prompt_title)) }
            TextButton(onClick = { viewModel.onAction(NotNowButtonClick.INSTANCE) }) { Text(stringResource(R.string.section_row_not_now)) }
        }
    }
}
