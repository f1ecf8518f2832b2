package player3.question

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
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
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.exercise.model.SessionQuestion
import app.exercise2.ExerciseQuestionType
import app.holder.TextHolder
import app.question.AppColors
import app.reminder2.OpenAppSettingsAction
import app.question.NavigateToSystemAppSettingsEvent
import app.question.OnAnswerClickEvent
import app.question.OnAnswerEvent
import app.question.OnGrantPermissionClickEvent
import app.question.OnMicrophonePermissionDeniedEvent
import app.question.OnMicrophonePermissionGrantedEvent
import app.question.QuestionViewData
import app.question.RequestMicrophonePermissionEvent
import app.question.ViewEventCompletedEvent
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.player.presentation.question.viewmodel.QuestionViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first
import player2.QuestionScreen
import util.resolve

/**
 * The question step of a session: the question, one button per answer, and the spoken answer
 * through the microphone. On entry the question becomes interactive and the microphone is asked
 * for (or listening starts at once when it is already granted); while the recognizer is unavailable
 * its error shows, with a button to grant the permission when it offers one. Each answer, tapped
 * or spoken, reaches [onContinueClick] once.
 */
@Composable
fun QuestionContent(
    screen: QuestionScreen,
    onContinueClick: (OnAnswerEvent) -> Unit,
    viewModel: QuestionViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    val context = LocalContext.current
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onAction(
            if (granted) OnMicrophonePermissionGrantedEvent.INSTANCE
            else OnMicrophonePermissionDeniedEvent(context.showsMicrophoneRationale()),
        )
    }
    LaunchedEffect(screen.question) {
        viewModel.segment = screen.question
        // The question is on screen: from now on a granted microphone starts listening, and its
        // answers are recorded against it (ExerciseAnswerAnalyticsHandler reads questionData).
        viewModel.updateState(viewModel.getStateSource().value.copy(isInteractive = true, questionData = screen.question.toViewData()))
        // The view model reads the merged state: wait until it holds the question, or a granted
        // microphone would find it not interactive yet and write that back.
        viewModel.getStateSource().first { it.isInteractive }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            viewModel.onAction(OnMicrophonePermissionGrantedEvent.INSTANCE)
        } else {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent) {
            is OnAnswerEvent -> onContinueClick(event)
            is RequestMicrophonePermissionEvent -> permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            is NavigateToSystemAppSettingsEvent -> OpenAppSettingsAction(context) {}.open()
            else -> return@LaunchedEffect
        }
        viewModel.onAction(ViewEventCompletedEvent.INSTANCE)
    }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        screen.question.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        Text(screen.question.question, style = MaterialTheme.typography.headlineSmall)
        screen.question.answers.forEach { answer ->
            Button(onClick = { viewModel.onAction(OnAnswerClickEvent(answer.value)) }) {
                Text(answer.label)
            }
        }
        val error = state.speechRecognizerNotAvailableError
        if (error != null) {
            Text(error.description.resolve(context), color = MaterialTheme.colorScheme.error)
            if (error.showGrantPermissionsButton) {
                TextButton(onClick = { viewModel.onAction(OnGrantPermissionClickEvent.INSTANCE) }) { Text(stringResource(R.string.record_permission_allow)) }
            }
        } else if (state.microphonePermissionGranted) {
            LinearProgressIndicator(
                progress = { state.microphoneVolumeScale.coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/** Whether the system would still explain the microphone request, so asking again can prompt. */
private fun Context.showsMicrophoneRationale(): Boolean {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return ActivityCompat.shouldShowRequestPermissionRationale(current, Manifest.permission.RECORD_AUDIO)
        current = current.baseContext
    }
    return false
}

/** The question as the screen's state holds it; its answers' intent values bias the recognizer. */
private fun SessionQuestion.toViewData() = QuestionViewData(
    id, type, title?.let(::TextHolder), TextHolder(question), answers, flatAnswers.toImmutableList(), defaultResponseValue,
    delayForNoSpeechRecognized, delayForSpeechInProgress,
    if (type == ExerciseQuestionType.Numeric) AppColors.NumericScale else AppColors.List,
)
