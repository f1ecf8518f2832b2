package notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvara.reverihealth.feature.settings.presentation.notifications.viewmodel.NotificationsSettingsViewModel

/**
 * Notifications (notifications_route): whether the app may post notifications, and the channel
 * (push, email or SMS), or none.
 */
@Composable
fun NotificationsSettingsScreen(
    navigateBack: () -> Unit,
    viewModel: NotificationsSettingsViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = navigateBack) { Text("Back") }
        Text(if (state.areNotificationsEnabled) "Notifications are on" else "Notifications are off")
        listOf(
            Triple("Push", PushNotificationsType, EnablePushAction),
            Triple("Email", EmailNotificationsType, DisablePushAction),
            Triple("SMS", SmsNotificationsType, ToggleSmsAction),
        ).forEach { (label, type, action) ->
            Row(Modifier.fillMaxWidth().clickable { viewModel.onAction(action) }.padding(8.dp)) {
                RadioButton(selected = state.selectedType == type, onClick = { viewModel.onAction(action) })
                Text(label)
            }
        }
        TextButton(onClick = { viewModel.onAction(ResetNotificationsAction) }) { Text("None") }
    }
}
