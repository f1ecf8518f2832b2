/*
 * Draws the notifications settings from the view model's state and sends every tap back as an
 * action; the screen holds no state of its own. A heading shows whether notifications are allowed.
 * Below it is one radio row per channel, then a button that sends the reset action. The view model
 * decides what each action does. The whole row and its radio button send the same action, so a tap
 * anywhere on the row counts.
 */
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvara.reverihealth.R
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
    // Each new state recomposes the screen. Both the heading and the radio selection are read only
    // from this value.
    val state by viewModel.getStateSource().collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = navigateBack) { Text(stringResource(R.string.btn_back)) }
        // The heading follows areNotificationsEnabled alone; it does not depend on which channel
        // is chosen.
        Text(if (state.areNotificationsEnabled) stringResource(R.string.notifications_settings_on) else stringResource(R.string.notifications_settings_off))
        // Each triple holds the row's label, the type its radio compares with selectedType, and
        // the action the row sends. The rows appear in list order: push, email, SMS.
        listOf(
            Triple(stringResource(R.string.notifications_settings_push), PushNotificationsType, EnablePushAction),
            Triple(stringResource(R.string.email_field_label), EmailNotificationsType, DisablePushAction),
            Triple(stringResource(R.string.notifications_settings_sms), SmsNotificationsType, ToggleSmsAction),
        ).forEach { (label, type, action) ->
            Row(Modifier.fillMaxWidth().clickable { viewModel.onAction(action) }.padding(8.dp)) {
                // A radio is selected only when selectedType equals this row's type. When
                // selectedType is null, no radio is selected.
                RadioButton(selected = state.selectedType == type, onClick = { viewModel.onAction(action) })
                Text(label)
            }
        }
        // This button is not a radio row, so it never shows as selected itself.
        TextButton(onClick = { viewModel.onAction(ResetNotificationsAction) }) { Text(stringResource(R.string.notifications_settings_none)) }
    }
}
