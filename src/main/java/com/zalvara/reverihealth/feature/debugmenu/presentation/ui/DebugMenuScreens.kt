/*
 * Two debug screens. DebugMenuScreen draws its view model's state and sends one action per click.
 * Its only outside effects run from a LaunchedEffect on viewEvent: going back, showing a toast, or
 * copying the FCM token to the clipboard, each followed by ViewEventCompletedEvent.instance. The
 * speech-engine and exercise-bucket choices are drawn inline under their rows while the state
 * marks them visible. DebugExercisesScreen reads the view model's stateFlow directly and only
 * toggles the filter. Its back button and the menu's exercises button navigate without going
 * through a view model.
 */
package com.zalvara.reverihealth.feature.debugmenu.presentation.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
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
import androidx.hilt.navigation.compose.hiltViewModel
import app.events2.BackButtonClickEvent
import app.events2.CopyFcmTokenClickEvent
import app.events2.CopyFcmTokenToClipboard
import app.events2.DeleteDownloadsClickEvent
import app.events2.DeleteGuideDataClickEvent
import app.events2.ExerciseBucketItemClick
import app.events2.ExerciseEnvironmentListDismissedEvent
import app.events2.ExerciseEnvironmentOptionClickEvent
import app.events2.LeftGuideDateClickEvent
import app.events2.MockSubscriptionRepoSwitchEvent
import app.events2.NavigateBackEvent
import app.events2.RightGuideDateClickEvent
import app.events2.ShowToastEvent
import app.events2.SpeechListDismissedEvent
import app.events2.SpeechRecognitionItemClickEvent
import app.events2.SpeechRecognitionOptionClickEvent
import app.events2.ViewEventCompletedEvent
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.debugmenu.presentation.exercises.viewmodel.DebugExercisesViewModel
import com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel
import debug.exercises.DebugExercisesReset
import debugexercises.DebugExercisesFilterClick
import debugmenu.ResetExerciseBucketClickEvent

/**
 * The debug menu (debug_menu_home_route): speech engine, exercise bucket, the mock subscription
 * switch (a setting of the code's own), the guide's start date, delete downloads and guide data, the
 * FCM token, and the debug exercise list ([navigateToExercises]).
 */
@Composable
fun DebugMenuScreen(
    navigateBack: () -> Unit,
    navigateToExercises: () -> Unit,
    viewModel: DebugMenuViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    // This is read during composition; the effect below uses this context for the toast and the
    // clipboard service.
    val context = LocalContext.current
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateBackEvent -> navigateBack()
            is ShowToastEvent -> Toast.makeText(context, event.message.textOrEmpty(), event.duration).show()
            is CopyFcmTokenToClipboard ->
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("FCM token", event.fcmToken))
            else -> {}
        }
        // This is sent after every non-null event, including those no branch handles.
        viewModel.onAction(ViewEventCompletedEvent.instance)
    }
    // verticalScroll comes before padding, so the 16 dp padding sits inside the scrolled content
    // and scrolls with it.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = { viewModel.onAction(BackButtonClickEvent.instance) }) { Text(stringResource(R.string.btn_back)) }
        TextButton(onClick = { viewModel.onAction(SpeechRecognitionOptionClickEvent.instance) }) {
            // The row's label fills the format string with the selected engine's text.
            Text(stringResource(R.string.debug_menu_speech_engine, state.speechOptions.selectedEngine.text.textOrEmpty()))
        }
        // While the list is visible, each available engine becomes a button that sends its own
        // engine. Close sends SpeechListDismissedEvent without a choice.
        if (state.speechOptions.bottomSheetVisible) {
            state.speechOptions.availableEngines.forEach { item ->
                TextButton(onClick = { viewModel.onAction(SpeechRecognitionItemClickEvent(item.engine)) }) { Text(item.text.textOrEmpty()) }
            }
            TextButton(onClick = { viewModel.onAction(SpeechListDismissedEvent.instance) }) { Text(stringResource(R.string.btn_close)) }
        }
        TextButton(onClick = { viewModel.onAction(ExerciseEnvironmentOptionClickEvent.instance) }) {
            Text(stringResource(R.string.debug_menu_exercise_bucket, state.exerciseBucketOptions.selectedBucket.text.textOrEmpty()))
        }
        // The bucket list works the same way and adds a reset button, which sends
        // ResetExerciseBucketClickEvent.
        if (state.exerciseBucketOptions.bottomSheetVisible) {
            state.exerciseBucketOptions.availableBuckets.forEach { item ->
                TextButton(onClick = { viewModel.onAction(ExerciseBucketItemClick(item.bucket)) }) { Text(item.text.textOrEmpty()) }
            }
            TextButton(onClick = { viewModel.onAction(ResetExerciseBucketClickEvent) }) { Text(stringResource(R.string.debug_menu_reset_bucket)) }
            TextButton(onClick = { viewModel.onAction(ExerciseEnvironmentListDismissedEvent.instance) }) { Text(stringResource(R.string.btn_close)) }
        }
        if (state.isMockSubscriptionRepoVisible) {
            Row {
                Text(stringResource(R.string.debug_menu_mock_subscription))
                // The switch shows isMockSubscriptionRepoEnabled and sends the requested new
                // value. It only moves on screen once the view model's state changes.
                Switch(checked = state.isMockSubscriptionRepoEnabled, onCheckedChange = { viewModel.onAction(MockSubscriptionRepoSwitchEvent(it)) })
            }
        }
        // The guide's start date, its arrows and delete guide data all appear only while
        // isSectionAvailable is true.
        if (state.guideOptions.isSectionAvailable) {
            Row {
                TextButton(onClick = { viewModel.onAction(LeftGuideDateClickEvent.instance) }) { Text("<") }
                // The format string receives the resolved date and dayIndex. The arrows send only
                // left and right clicks, and the view model sets the new date.
                Text(stringResource(R.string.debug_menu_guide_start, resolveText(state.guideOptions.date), state.guideOptions.dayIndex))
                TextButton(onClick = { viewModel.onAction(RightGuideDateClickEvent.instance) }) { Text(">") }
            }
            TextButton(onClick = { viewModel.onAction(DeleteGuideDataClickEvent.instance) }) { Text(stringResource(R.string.debug_menu_delete_guide_data)) }
        }
        TextButton(onClick = { viewModel.onAction(DeleteDownloadsClickEvent.instance) }) { Text(stringResource(R.string.debug_menu_delete_downloads)) }
        TextButton(onClick = { viewModel.onAction(CopyFcmTokenClickEvent.instance) }) { Text(stringResource(R.string.debug_menu_copy_fcm_token)) }
        // This navigates directly, without telling the view model.
        TextButton(onClick = navigateToExercises) { Text(stringResource(R.string.exercise_section_exercises_title)) }
    }
}

/** The debug exercise list (debug_menu_exercises_route) with its filter, on or off. */
@Composable
fun DebugExercisesScreen(
    navigateBack: () -> Unit,
    viewModel: DebugExercisesViewModel = hiltViewModel(),
) {
    // This screen reads stateFlow rather than getStateSource(), unlike the other screens here.
    val state by viewModel.stateFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = navigateBack) { Text(stringResource(R.string.btn_back)) }
        Row {
            Text(stringResource(R.string.debug_menu_filter))
            // The filter counts as on whenever selectedFilter is non-null. Turning the switch on
            // sends DebugExercisesFilterClick and turning it off sends DebugExercisesReset. Its
            // position changes only after the state does.
            Switch(
                checked = state.selectedFilter != null,
                onCheckedChange = { viewModel.onAction(if (it) DebugExercisesFilterClick else DebugExercisesReset) },
            )
        }
    }
}
