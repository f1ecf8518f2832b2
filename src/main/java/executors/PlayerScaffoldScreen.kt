/*
 * Draws a session as one scaffold whose step is chosen from the GarneTorViewModel's screen state.
 * Each step's own view model comes from a composable factory lambda, which defaults to
 * hiltViewModel() and can be replaced by the caller. State flows down from the scaffold view model
 * and its session runner's segment state. Every button sends its action back to the scaffold view
 * model, which answers with new steps or one-shot view events. PlayerRoute reads its
 * PlayerViewModel's state and passes it, together with the callbacks, to the stateless
 * PlayerContent.
 */
package executors

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.exercise.model.SessionStatistics
import app.ui4.E
import app.ui4.showEndScreen
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel
import com.zalvara.reverihealth.feature.player.presentation.options.viewmodel.OptionsViewModel
import com.zalvara.reverihealth.feature.player.presentation.player.viewmodel.PlayerViewModel
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel
import kotlinx.coroutines.delay
import player.NextSegmentClick
import player.PauseClick
import player.PlayClick
import player.PlayerState
import player.SegmentAnswered
import player2.CancelCloseClick
import player2.CloseButtonClick
import player2.CloseScreen
import player2.ConfirmCloseClick
import player2.DismissCloseClick
import player2.DoneButtonClick
import player2.EndScreen
import player2.ErrorEmailLinkClick
import player2.ErrorLoadingExercise
import player2.ErrorRetryButtonClick
import player2.ExerciseOptions
import player2.ExerciseOptionsNextButtonClick
import player2.LoadingState
import player2.LoadingWithProgress
import player2.NavigateToEvvoFenMotivation
import player2.NavigateToGarsaRaResult
import player2.OnboardingEnd
import player2.OpenEmailClientToSendBugReport
import player2.Player
import player2.Playing
import player2.QuestionScreen
import player2.RequestPermissions
import garnetor.ui.GarneTorActionLambda
import player3.question.QuestionContent
import com.zalvara.reverihealth.feature.player.presentation.question.viewmodel.QuestionViewModel
import player2.ResultScreen
import player2.SkipIntroductionClick
import player2.SkipSegmentClick
import player2.ViewEventCompleted
import player2.ViewedResult
import player2.WelcomeBack
import player2.WelcomeBackNextButtonClick
import util.resolve

/**
 * The session screen (player/{exerciseId}?...): the step the scaffold is on (loading, error, options,
 * welcome back, the player, a question, the result, the end, the onboarding end), the close button
 * with its confirm dialog while the audio plays, and the scaffold's view events: CloseScreen ->
 * [onClose], NavigateToEvvoFenMotivation -> [onNavigateToMotivation], NavigateToGarsaRaResult ->
 * [onNavigateToGarsaRaResult] (score, isInvite, isOnboarding), OpenEmailClientToSendBugReport ->
 * [onSendBugReport], RequestPermissions -> the microphone's permission request; each is reported
 * handled once. The onboarding end goes to [onOnboardingEnd];
 * the end screen's schedule and share events go to [onEditSchedule] and [onShareStats].
 */
@Composable
fun ScaffoldContent(
    onClose: () -> Unit,
    onNavigateToMotivation: () -> Unit,
    onOnboardingEnd: () -> Unit,
    onNavigateToGarsaRaResult: (Double, Boolean, Boolean) -> Unit,
    onEditSchedule: (String) -> Unit,
    onShareStats: (SessionStatistics) -> Unit,
    onSendBugReport: () -> Unit,
    viewModel: GarneTorViewModel,
    playerViewModel: @Composable () -> PlayerViewModel = { hiltViewModel() },
    optionsViewModel: @Composable () -> OptionsViewModel = { hiltViewModel() },
    endViewModel: @Composable () -> EndViewModel = { hiltViewModel() },
    questionViewModel: @Composable () -> QuestionViewModel = { hiltViewModel() },
) {
    // Two flows are collected. The scaffold state picks the step, the chrome and the dialog, and
    // the runner's segment state only tells the player step whether audio is playing.
    val state by viewModel.state.collectAsState()
    val segmentState by viewModel.sessionRunner.segmentState.collectAsState()
    val context = LocalContext.current
    // An interactive session asks for the microphone; the answer, whatever it is, lets the session load on.
    val microphone = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), GarneTorActionLambda(viewModel, 1))
    LaunchedEffect(state.viewEvent) {
        // Events not listed fall to else and return early, so they are never reported completed
        // here. Only the five listed events reach the report below.
        when (val event = state.viewEvent) {
            is CloseScreen -> onClose()
            is RequestPermissions -> microphone.launch(Manifest.permission.RECORD_AUDIO)
            is NavigateToEvvoFenMotivation -> onNavigateToMotivation()
            is NavigateToGarsaRaResult -> onNavigateToGarsaRaResult(event.score, event.isInvite, event.isOnboarding)
            is OpenEmailClientToSendBugReport -> onSendBugReport()
            else -> return@LaunchedEffect
        }
        // This runs after each listed callback, including the permission request, whose answer
        // arrives later through the launcher rather than here.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    Column(Modifier.fillMaxSize()) {
        // The close button appears only with the standard chrome. Its tap goes to the view model,
        // and this screen only closes on the CloseScreen event handled above.
        if (state.hasStandardChrome) {
            TextButton(onClick = { viewModel.onAction(CloseButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_close)) }
        }
        Box(Modifier.fillMaxSize().padding(24.dp)) {
            // Exactly one branch draws per screen state, and unlisted states draw nothing. In the
            // player step, a background tap sends NextSegmentClick. The OnboardingEnd step draws
            // nothing; it only calls onOnboardingEnd through an effect keyed on that screen value.
            when (val screen = state.screen) {
                is LoadingWithProgress -> LinearProgressIndicator(progress = { screen.progress }, modifier = Modifier.fillMaxWidth())
                is LoadingState -> Text(stringResource(R.string.common_loading))
                is ErrorLoadingExercise -> Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The error is resolved against the Android context, not with stringResource,
                    // because it is a value carried by the screen state.
                    Text(screen.error.resolve(context))
                    // Retry sends ErrorRetryButtonClick, and what loads again is up to the view
                    // model.
                    Button(onClick = { viewModel.onAction(ErrorRetryButtonClick.INSTANCE) }) { Text(stringResource(R.string.session_completed_action_retry)) }
                    // The report link only sends ErrorEmailLinkClick. The email client opens only
                    // when the view model answers with OpenEmailClientToSendBugReport, which goes
                    // to onSendBugReport.
                    TextButton(onClick = { viewModel.onAction(ErrorEmailLinkClick.INSTANCE) }) { Text(stringResource(R.string.player_report_problem)) }
                }
                is ExerciseOptions -> E(
                    { isInteractive, variantId -> viewModel.onAction(ExerciseOptionsNextButtonClick(isInteractive, variantId)) },
                    optionsViewModel(),
                )
                is WelcomeBack -> Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Welcome back is a plain step: a heading and one continue button.
                    Text(stringResource(R.string.player_welcome_back), style = MaterialTheme.typography.headlineSmall)
                    // Continue sends WelcomeBackNextButtonClick, and the view model chooses the
                    // next step.
                    Button(onClick = { viewModel.onAction(WelcomeBackNextButtonClick.INSTANCE) }) { Text(stringResource(R.string.action_default_button)) }
                }
                is Player -> PlayerRoute(
                    segmentState is Playing,
                    playerViewModel(),
                    { viewModel.onAction(PlayClick) },
                    { viewModel.onAction(PauseClick) },
                    { viewModel.onAction(SkipIntroductionClick.INSTANCE) },
                    { viewModel.onAction(SkipSegmentClick.INSTANCE) },
                    { viewModel.onAction(NextSegmentClick) },
                )
                is QuestionScreen -> QuestionContent(
                    screen, { answer -> viewModel.onAction(SegmentAnswered(answer.value, false)) }, questionViewModel(),
                )
                is ResultScreen -> {
                    // Keyed on the result screen, so a new result restarts the wait, and leaving
                    // the step cancels it before ViewedResult is sent.
                    LaunchedEffect(screen) {
                        // The result has no button. It stays up for viewDuration, and then the
                        // view model is told the result was viewed.
                        delay(screen.viewDuration)
                        viewModel.onAction(ViewedResult.INSTANCE)
                    }
                    // The image and the body text are optional, and each is skipped when null. The
                    // title and the subtitle are always drawn.
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        screen.imageRes?.let { Image(painterResource(it), null, contentScale = ContentScale.Fit) }
                        Text(screen.title.resolve(context), style = MaterialTheme.typography.headlineSmall)
                        Text(screen.subtitle.resolve(context), style = MaterialTheme.typography.titleMedium)
                        screen.text?.let { Text(it.resolve(context)) }
                    }
                }
                is EndScreen -> showEndScreen(
                    screen.sessionId, onEditSchedule, onShareStats, endViewModel(),
                ) { viewModel.onAction(DoneButtonClick.INSTANCE) }
                is OnboardingEnd -> LaunchedEffect(screen) { onOnboardingEnd() }
                else -> Unit
            }
        }
    }
    // The dialog is drawn after the Column, over the current step. A tap outside sends
    // DismissCloseClick, which is separate from the dismiss button's CancelCloseClick. Confirm
    // sends ConfirmCloseClick, and the close itself still waits for the CloseScreen event.
    if (state.isCloseConfirmDialogVisible) {
        AlertDialog(
            onDismissRequest = { viewModel.onAction(DismissCloseClick.INSTANCE) },
            title = { Text(stringResource(R.string.player_end_session_title)) },
            text = { Text(stringResource(R.string.player_end_session_message)) },
            confirmButton = { TextButton(onClick = { viewModel.onAction(ConfirmCloseClick.INSTANCE) }) { Text(stringResource(R.string.player_end_session_confirm)) } },
            dismissButton = { TextButton(onClick = { viewModel.onAction(CancelCloseClick.INSTANCE) }) { Text(stringResource(R.string.player_end_session_dismiss)) } },
        )
    }
}

/**
 * The player step of a session: the exercise's title, the progress, play or pause ([isPlaying]),
 * skip the introduction when it can be skipped, and, with the debug controls, skip the segment. A
 * tap on the background goes to [onBackgroundClick] (the night background).
 */
@Composable
fun PlayerRoute(
    isPlaying: Boolean,
    viewModel: PlayerViewModel,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onSkipIntroduction: () -> Unit,
    onSkipSegment: () -> Unit,
    onBackgroundClick: () -> Unit,
) {
    // Only the exercise data, progress and skip flags come from this state. Play versus pause
    // comes from the caller's isPlaying, which is derived from the runner's segment state.
    val state by viewModel.stateFlow.collectAsState()
    PlayerContent(state, isPlaying, onPlay, onPause, onSkipIntroduction, onSkipSegment, onBackgroundClick)
}

/** [PlayerRoute]'s step drawn from [state]. */
@Composable
fun PlayerContent(
    state: PlayerState,
    isPlaying: Boolean,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onSkipIntroduction: () -> Unit,
    onSkipSegment: () -> Unit,
    onBackgroundClick: () -> Unit,
) {
    // The context is needed to resolve the exercise title, which is a resolvable value rather than
    // a string resource.
    val context = LocalContext.current
    // The whole column is clickable. Taps on the inner buttons are consumed by those buttons,
    // while taps elsewhere reach onBackgroundClick.
    Column(
        Modifier.fillMaxSize().clickable(onClick = onBackgroundClick),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // No title is drawn until the exercise data is present.
        state.exerciseViewData?.let { Text(it.title.resolve(context), style = MaterialTheme.typography.headlineSmall) }
        // Progress is passed as a lambda, so the indicator reads it when drawing and a progress
        // change does not need this content to recompose.
        LinearProgressIndicator(progress = { state.progress }, modifier = Modifier.fillMaxWidth())
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Exactly one of pause or play shows, chosen by isPlaying. Skip introduction appears
            // only when the state allows it.
            if (isPlaying) Button(onClick = onPause) { Text(stringResource(R.string.btn_pause)) } else Button(onClick = onPlay) { Text(stringResource(R.string.btn_play)) }
            if (state.canSkipIntroduction) TextButton(onClick = onSkipIntroduction) { Text(stringResource(R.string.player_skip_introduction)) }
        }
        // Skip segment needs both flags: the debug controls must be shown, and the current segment
        // must allow a skip.
        if (state.showDebugControls && state.debugControlsData.canSkipSegment) {
            TextButton(onClick = onSkipSegment) { Text(stringResource(R.string.player_skip_segment)) }
        }
    }
}
