/*
 * Three instruction screens for the test, and all follow one pattern. Each collects its view
 * model's state and draws it, and every click becomes an action sent to that view model. A
 * LaunchedEffect keyed on the state's viewEvent turns the pending event into a call to one of the
 * navigation callbacks, then sends a follow-up action. The eye and arm screens add a second effect
 * in place of the animation: while isPlaying is true it waits INSTRUCTION_ANIMATION_MS and then
 * sends an action, so the view model decides when playback ends and which buttons appear. No
 * button here navigates directly; every move waits for a viewEvent.
 */
package com.zalvara.feature.sollevik.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.breadcrumbs.handlers.AnalyticsBreadcrumbHandler
import app.breadcrumbs.handlers.ErrorBreadcrumbHandler
import app.breadcrumbs.handlers.FatalBreadcrumbHandler
import app.breadcrumbs.handlers.FirstAnimationAction
import app.breadcrumbs.handlers.JourneyBreadcrumbHandler
import app.breadcrumbs.handlers.KeyBreadcrumbHandler
import app.breadcrumbs.handlers.NavigateToExercise
import app.breadcrumbs.handlers.NetworkBreadcrumbHandler
import app.navigation2.NavigateToArmInstructions
import app.navigation2.NavigationTarget
import app.navigation2.ViewActionClose
import app.navigation2.ViewActionDismiss
import app.navigation2.ViewActionNavigate
import app.navigation2.ViewActionPress
import app.navigation2.ViewActionReplay
import app.navigation2.ViewActionStart
import app.sollevik.start.BackAction
import app.sollevik.start.CloseAction
import app.sollevik.start.ExploreAction
import app.sollevik.start.NavigateToEyeInstructions
import app.sollevik.start.PlayAction
import app.sollevik.start.StartInstructionsEvents
import app.sollevik.start.StartProgressEvent
import app.sollevik.start.StartViewEvent
import app.ui.text.resolveText
import com.zalvara.feature.sollevik.R
import com.zalvara.feature.sollevik.presentation.arm.viewmodel.ArmInstructionsViewModel
import com.zalvara.feature.sollevik.presentation.eye.viewmodel.EyeInstructionsViewModel
import com.zalvara.feature.sollevik.presentation.start.viewmodel.StartInstructionsViewModel
import hypno.destinations.StartSolleVikDestination
import kotlinx.coroutines.delay

/** How long the instruction animation's stand-in plays before it reports its end (the app ships no animation files). */
internal const val INSTRUCTION_ANIMATION_MS = 1500L

/**
 * The test's intro (hypno_instructions/start/{exerciseId}?...): its texts, play, next (to the eye
 * instructions, or the end of onboarding when the exercise can't be played) and back.
 */
@Composable
fun StartInstructionsScreen(
    navigateBack: () -> Unit,
    navigateToPlayer: (StartSolleVikDestination) -> Unit,
    navigateToEyeInstructions: (NavigateToEyeInstructions) -> Unit,
    finishOnboarding: () -> Unit,
    viewModel: StartInstructionsViewModel = hiltViewModel(),
) {
    // collectAsState starts from the flow's current value, so the first frame already has the real
    // texts and flags, and each new state recomposes the screen.
    val state by viewModel.getStateSource().collectAsState()
    // The effect is keyed on the event value, so it runs once per distinct viewEvent. Setting an
    // equal value again does not rerun it, and a null event returns at once without sending
    // anything.
    LaunchedEffect(state.viewEvent) {
        // Branches are tried top to bottom and the first match wins. The player gets
        // viewModel.args as read when the event fires, not data carried by the event.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is StartProgressEvent -> navigateBack()
            is StartViewEvent -> navigateToPlayer(viewModel.args)
            is NavigateToEyeInstructions -> navigateToEyeInstructions(event)
            // This branch matches by equality with the finishOnboarding value, not by type.
            StartInstructionsEvents.finishOnboarding -> finishOnboarding()
            else -> {}
        }
        // CloseAction is sent after every non-null event, including ones that no branch handles,
        // and only after the navigation callback has returned.
        viewModel.onAction(CloseAction)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // The back button exists only while isBackButtonVisible is true, and it sends BackAction
        // rather than calling navigateBack.
        if (state.isBackButtonVisible) {
            TextButton(onClick = { viewModel.onAction(BackAction) }) { Text(stringResource(R.string.btn_back)) }
        }
        // resolveText turns each of the state's text values into a string here, during
        // composition.
        Text(resolveText(state.titleText), style = MaterialTheme.typography.headlineSmall)
        Text(resolveText(state.subtitleText))
        Text(resolveText(state.bodyText))
        Button(onClick = { viewModel.onAction(PlayAction) }) { Text(stringResource(R.string.btn_play)) }
        // This button sends ExploreAction in both cases. Only its label changes: the
        // explore-the-app text when isExploreTheAppVisible is true, and the generic next text
        // otherwise.
        TextButton(onClick = { viewModel.onAction(ExploreAction) }) {
            Text(if (state.isExploreTheAppVisible) stringResource(R.string.instructions_explore_the_app) else stringResource(R.string.api_action_next))
        }
    }
}

/**
 * The eye-roll instructions (hypno_instructions/eye/{exerciseId}?...): the animation (a timed
 * stand-in), then begin and replay; skip outside release builds; back.
 */
@Composable
fun EyeInstructionsScreen(
    navigateBack: () -> Unit,
    navigateToArmInstructions: (NavigateToArmInstructions) -> Unit,
    viewModel: EyeInstructionsViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    // A NavigationTarget event goes back and a NavigateToArmInstructions event is handed on, with
    // the first matching branch winning; any other non-null event is only followed by
    // ViewActionClose.
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigationTarget -> navigateBack()
            is NavigateToArmInstructions -> navigateToArmInstructions(event)
            else -> {}
        }
        viewModel.onAction(ViewActionClose)
    }
    LaunchedEffect(state.isPlaying) {
        if (state.isPlaying) {
            delay(INSTRUCTION_ANIMATION_MS)
            viewModel.onAction(ViewActionReplay)
        }
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // The back button sends ViewActionStart; navigateBack runs only when the view model
        // answers with an event.
        TextButton(onClick = { viewModel.onAction(ViewActionStart) }) { Text(stringResource(R.string.btn_back)) }
        Text(stringResource(R.string.instructions_eye_title), style = MaterialTheme.typography.headlineSmall)
        // A placeholder text takes the animation's place while it plays.
        if (state.isPlaying) Text("…")
        // Begin, replay and skip each appear only when their state flag is set; begin sends
        // ViewActionNavigate, replay sends ViewActionPress and skip sends ViewActionDismiss.
        if (state.isBeginButtonVisible) {
            Button(onClick = { viewModel.onAction(ViewActionNavigate) }) { Text(stringResource(R.string.btn_begin)) }
        }
        if (state.isReplayButtonVisible) {
            TextButton(onClick = { viewModel.onAction(ViewActionPress) }) { Text(stringResource(R.string.btn_replay)) }
        }
        if (state.showSkipButton) {
            TextButton(onClick = { viewModel.onAction(ViewActionDismiss) }) { Text(stringResource(R.string.skip)) }
        }
    }
}

/**
 * The arm instructions (hypno_instructions/arm/{exerciseId}?...): the animation (a timed stand-in),
 * then begin (on to the exercise) and replay; skip outside release builds; back.
 */
@Composable
fun ArmInstructionsScreen(
    navigateBack: () -> Unit,
    navigateToExercise: (NavigateToExercise) -> Unit,
    viewModel: ArmInstructionsViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    // A NetworkBreadcrumbHandler event goes back and a NavigateToExercise event is handed on.
    // KeyBreadcrumbHandler.instance is sent after every non-null event.
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NetworkBreadcrumbHandler -> navigateBack()
            is NavigateToExercise -> navigateToExercise(event)
            else -> {}
        }
        viewModel.onAction(KeyBreadcrumbHandler.instance)
    }
    LaunchedEffect(state.isPlaying) {
        if (state.isPlaying) {
            delay(INSTRUCTION_ANIMATION_MS)
            viewModel.onAction(AnalyticsBreadcrumbHandler.instance)
        }
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // The back button sends ErrorBreadcrumbHandler.instance and leaves the navigation to the
        // resulting event.
        TextButton(onClick = { viewModel.onAction(ErrorBreadcrumbHandler.instance) }) { Text(stringResource(R.string.btn_back)) }
        Text(stringResource(R.string.instructions_arm_title), style = MaterialTheme.typography.headlineSmall)
        if (state.isPlaying) Text("…")
        if (state.isBeginButtonVisible) {
            // Unlike the eye screen, the begin label comes from state.beginButtonLabel, so the
            // view model sets its wording.
            Button(onClick = { viewModel.onAction(JourneyBreadcrumbHandler.instance) }) { Text(resolveText(state.beginButtonLabel)) }
        }
        if (state.isReplayButtonVisible) {
            TextButton(onClick = { viewModel.onAction(FirstAnimationAction) }) { Text(stringResource(R.string.btn_replay)) }
        }
        if (state.showSkipButton) {
            TextButton(onClick = { viewModel.onAction(FatalBreadcrumbHandler.instance) }) { Text(stringResource(R.string.skip)) }
        }
    }
}
