/*
 * Holds composables that the navigation graph shows. EnabledContent hands its arguments to
 * OnboardingViewEvent.EnabledContent, and l2 draws the exercise reminder screen from the view
 * model's state. Each tap on that screen becomes an event passed to onAction, so the view model
 * decides what changes. One-shot view events are read in a LaunchedEffect and acknowledged before
 * they are handled. A notification permission request either reports the result at once or goes
 * through the system dialog, and its answer comes back as ReceivedPermissionResult.
 */
package app.ui.buttons

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.reminder.events.BackButtonClick
import app.reminder.events.DayButtonClick
import app.reminder.events.NavigateBack
import app.reminder.events.ReceivedPermissionResult
import app.reminder.events.RemoveReminderButtonClick
import app.reminder.events.RequestNotificationPermissions
import app.reminder.events.ScheduleButtonClick
import app.reminder.events.SetTimeButtonClick
import app.reminder.events.TimePickerDismissed
import app.reminder.events.TimeSet
import app.reminder.events.ViewEventCompleted
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel.ScheduleReminderViewModel
import executors.OnboardingViewEvent
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** Composables the navigation graph shows; each in its plainest form. */
object ButtonBuilder {

    /** [content], faded while not [enabled]. */
    @JvmStatic
    @Composable
    fun EnabledContent(enabled: Boolean, content: @Composable () -> Unit) = OnboardingViewEvent.EnabledContent(enabled, content)

    /**
     * The exercise reminder screen: the week days, the time (with its picker), schedule and
     * remove. Scheduling asks for the notification permission first; [onBack] closes the screen.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @JvmName("l2")
    @Composable
    internal fun l2(onBack: () -> Unit = {}, viewModel: ScheduleReminderViewModel) {
        // Every field read below comes from this collected state, so each new state from
        // getStateSource redraws the screen.
        val state by viewModel.getStateSource().collectAsState()
        val context = LocalContext.current
        // The launcher is registered during composition so that the effect below can launch it,
        // and it reports both a grant and a refusal.
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.onAction(ReceivedPermissionResult(granted))
        }
        // The effect is keyed on viewEvent, so it starts again each time a different event
        // arrives. A null event ends it with nothing sent.
        LaunchedEffect(state.viewEvent) {
            val event = state.viewEvent ?: return@LaunchedEffect
            // Taken first: the permission's answer may set the next event at once.
            viewModel.onAction(ViewEventCompleted.INSTANCE)
            // Events other than these two are acknowledged and otherwise ignored here.
            when (event) {
                is NavigateBack -> onBack()
                is RequestNotificationPermissions ->
                    if (Build.VERSION.SDK_INT < 33 ||
                        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Below API level 33 notifications need no runtime permission, so older
                        // devices, like devices that already granted it, report true without a
                        // dialog.
                        viewModel.onAction(ReceivedPermissionResult(true))
                    } else {
                        // The answer comes back later through the launcher's callback above, not
                        // here.
                        permission.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
            }
        }
        // UI tests find the screen by this test tag.
        Column(Modifier.fillMaxSize().padding(16.dp).testTag("exercise_schedule_reminder")) {
            TextButton(onClick = { viewModel.onAction(BackButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_back)) }
            Text(stringResource(R.string.schedule_reminder_title), style = MaterialTheme.typography.headlineSmall)
            Row {
                // Days come in DayOfWeek order, Monday to Sunday. A chip shows as selected when
                // its day is in selectedWeekDays.
                for (day in DayOfWeek.entries) {
                    FilterChip(
                        selected = day in state.selectedWeekDays,
                        onClick = { viewModel.onAction(DayButtonClick(day)) },
                        label = { Text(day.getDisplayName(TextStyle.NARROW, Locale.getDefault())) },
                    )
                }
            }
            TextButton(onClick = { viewModel.onAction(SetTimeButtonClick.INSTANCE) }) {
                // Zero-padded to two digits each, so 7 hours and 5 minutes shows 07:05.
                Text("%02d:%02d".format(state.hours, state.minutes))
            }
            if (state.showPermissionsNotGranted) {
                Text(stringResource(R.string.schedule_reminder_notifications_off), color = MaterialTheme.colorScheme.error)
            }
            // Scheduling stays disabled until state.hasSelectedDays is true.
            Button(onClick = { viewModel.onAction(ScheduleButtonClick.INSTANCE) }, enabled = state.hasSelectedDays) {
                Text(stringResource(R.string.schedule_reminder_button))
            }
            TextButton(onClick = { viewModel.onAction(RemoveReminderButtonClick.INSTANCE) }) { Text(stringResource(R.string.schedule_reminder_remove)) }
        }
        // The dialog stays up as long as showTimePicker is true. Confirm, dismiss and Cancel only
        // send actions, so closing it is the view model's job.
        if (state.showTimePicker) {
            // The state is seeded from the screen state when the dialog first composes. It is
            // dropped once the dialog leaves composition, so reopening starts again from
            // state.hours and state.minutes.
            val picker = rememberTimePickerState(state.hours, state.minutes)
            // Confirm sends the picker's current hour and minute as TimeSet. Both dismissing and
            // Cancel send TimePickerDismissed.
            AlertDialog(
                onDismissRequest = { viewModel.onAction(TimePickerDismissed.INSTANCE) },
                confirmButton = {
                    TextButton(onClick = { viewModel.onAction(TimeSet(picker.hour, picker.minute)) }) { Text(stringResource(R.string.btn_ok)) }
                },
                dismissButton = {
                    TextButton(onClick = { viewModel.onAction(TimePickerDismissed.INSTANCE) }) { Text(stringResource(R.string.btn_cancel)) }
                },
                text = { TimePicker(picker) },
            )
        }
    }
}
