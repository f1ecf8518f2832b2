/*
 * Draws the guide's details and motivation screens from their view models' state and turns each
 * screen's one-shot view event into a call on the navigation lambdas it was given. Both screens
 * follow the same loop: collect the state, react to state.viewEvent in an effect keyed on that
 * event, call the matching lambda, then send the completed action back to the view model. Taps
 * never navigate directly; they become actions, and any navigation comes back as a view event.
 * GuideDetailsNavigation carries the details screen's exits, which the guide graph fills with
 * routes.
 */
package app.guide.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.guide.nav.EvvoFenDetailsDestination
import app.guide.nav.EvvoFenMotivationDestination
import app.holder.TextHolder2
import app.ui.home.BeginButtonClick
import app.ui.home.BreathingExercisesCardClick
import app.ui.home.ExerciseCardClick
import app.ui.home.HomeBackButtonClick
import app.ui.home.HomeNavigateBack
import app.ui.home.HomeViewEventCompleted
import app.ui.home.NavigateToBreathingExercises
import app.ui.home.NavigateToEvvoFenMotivation
import app.ui.home.NavigateToExerciseSelection
import app.ui.home.NavigateToPayments
import app.ui.home.NavigateToTips
import app.ui.home.TipsCardClick
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.evvofen.presentation.details.viewmodel.DetailsViewModel
import com.zalvara.reverihealth.feature.evvofen.presentation.motivation.viewmodel.MotivationViewModel
import evvofen.state.BaselineMotivationState
import evvofen.state.CloseButtonClick
import evvofen.state.ContinueButtonClick
import evvofen.state.NavigateToHome
import evvofen.state.VariantMotivationState
import evvofen.state.ViewEventCompleted

/**
 * Where the guide's details screen leads: the paywall (begin while unpaid), the guide's exercise
 * list, the breathing exercises, the tips and the motivation step.
 */
class GuideDetailsNavigation(
    val back: () -> Unit,
    val payments: () -> Unit,
    val exerciseSelection: () -> Unit,
    val breathingExercises: () -> Unit,
    val tips: () -> Unit,
    val motivation: () -> Unit,
)

/**
 * The guide's details (guide/details/{guideId}), in its plainest form: title, the exercise,
 * breathing and tips cards, and begin.
 */
@Composable
fun GuideDetailsScreen(viewModel: DetailsViewModel, navigation: GuideDetailsNavigation) {
    /**
     * Read through a delegate, so every new state from the view model recomposes the screen.
     */
    val state by viewModel.getStateSource().collectAsState()
    /**
     * Keyed on the event value, so the effect restarts only when a different event arrives; an
     * equal event left in the state does not run it again.
     */
    LaunchedEffect(state.viewEvent) {
        // A null event ends the effect here, so nothing is navigated and no completion is sent. A
        // non-null event of a type not listed below skips navigation but still reaches the
        // completion call.
        when (state.viewEvent ?: return@LaunchedEffect) {
            is HomeNavigateBack -> navigation.back()
            is NavigateToPayments -> navigation.payments()
            is NavigateToExerciseSelection -> navigation.exerciseSelection()
            is NavigateToBreathingExercises -> navigation.breathingExercises()
            is NavigateToTips -> navigation.tips()
            is NavigateToEvvoFenMotivation -> navigation.motivation()
        }
        // Sent after the navigation call, once for each non-null event handled.
        viewModel.onAction(HomeViewEventCompleted.instance)
    }
    /**
     * The whole column scrolls, and its test tag is the same route template the graph registers
     * this screen under.
     */
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)
            .testTag(EvvoFenDetailsDestination.ROUTE_TEMPLATE),
    ) {
        // Back is only an action; the screen pops itself only when the view model answers with
        // HomeNavigateBack.
        TextButton(onClick = { viewModel.onAction(HomeBackButtonClick.instance) }) { Text(stringResource(R.string.btn_back)) }
        // Until the details are loaded only the back button shows, because the rest of the column
        // is skipped.
        val details = state.guideDetails ?: return@Column
        Text(resolveText(details.title), style = MaterialTheme.typography.headlineSmall)
        Text(resolveText(details.subtitle))
        // Each card reads its title, subtitle and brand text from one part of the details, and
        // each sends its own click action.
        with(details.exercisesState) {
            Card(title, subtitle, brandText) { viewModel.onAction(ExerciseCardClick.instance) }
            // One small line for each exercise: its resolved subtitle, a middle dot, then the
            // status's name exactly as the enum spells it.
            exercises.forEach { Text(resolveText(it.subtitle) + " · " + it.status.name, style = MaterialTheme.typography.bodySmall) }
        }
        with(details.mandatoryExercisesState) {
            // The mandatory exercises' card is the one that sends the breathing exercises click.
            Card(title, subtitle, brandText) { viewModel.onAction(BreathingExercisesCardClick.instance) }
        }
        with(details.tipsState) {
            Card(title, subtitle, brandText) { viewModel.onAction(TipsCardClick.instance) }
        }
        // The headline comes from the details; the button label is a fixed string resource.
        Text(resolveText(details.beginButtonHeadline))
        // Begin only sends BeginButtonClick; where it leads, payments or elsewhere, arrives as one
        // of the view events handled above.
        Button(onClick = { viewModel.onAction(BeginButtonClick.instance) }) { Text(stringResource(R.string.btn_begin)) }
    }
}

/**
 * A tappable block for one card: brand label, then title, then the subtitle only when it is not
 * null.
 */
@Composable
private fun Card(title: TextHolder2, subtitle: TextHolder2?, brandText: TextHolder2, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Column {
            Text(resolveText(brandText), style = MaterialTheme.typography.labelSmall)
            Text(resolveText(title), style = MaterialTheme.typography.titleMedium)
            // A null subtitle leaves the line out instead of showing empty text.
            subtitle?.let { Text(resolveText(it), style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/**
 * The guide's motivation step (guide/motivation), in its plainest form: the guide's progress and
 * texts, close and continue (both finish the guide and lead home).
 */
@Composable
fun GuideMotivationScreen(viewModel: MotivationViewModel, navigateHome: () -> Unit) {
    // The motivation screen uses the same state, event and completion loop as the details screen.
    val state by viewModel.getStateSource().collectAsState()
    LaunchedEffect(state.viewEvent) {
        // Only NavigateToHome navigates; any other non-null event is still reported completed, and
        // a null event returns before that.
        when (state.viewEvent ?: return@LaunchedEffect) {
            is NavigateToHome -> navigateHome()
        }
        // Completion uses this view model's own ViewEventCompleted, not the home one used by the
        // details screen.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp).testTag(EvvoFenMotivationDestination.INSTANCE.subtitle),
    ) {
        // Close only sends an action; the screen leaves through the NavigateToHome event like
        // continue does.
        TextButton(onClick = { viewModel.onAction(CloseButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_close)) }
        // The layout depends on the state's type; any other value, null included, draws nothing
        // here but still keeps the close and continue buttons.
        when (val motivation = state.guideMotivation) {
            is BaselineMotivationState -> {
                Text(resolveText(motivation.motivationTitle), style = MaterialTheme.typography.headlineSmall)
                Text(resolveText(motivation.guideTitle))
                // Progress is passed as a lambda, so the bar reads the value when it draws.
                LinearProgressIndicator(progress = { motivation.progress })
                Text(resolveText(motivation.stepsCompleted))
                Text(resolveText(motivation.daysRemaining))
                // The description is optional in this layout and is skipped when null.
                motivation.description?.let { Text(resolveText(it)) }
            }
            is VariantMotivationState -> {
                Text(resolveText(motivation.title), style = MaterialTheme.typography.headlineSmall)
                Text(resolveText(motivation.description))
                // The variant layout shows the tracker's date text instead of a progress bar.
                Text(resolveText(motivation.trackerData.dateText))
            }
            else -> Unit
        }
        // The spinner shows while an operation runs, and the button below is disabled for that
        // time.
        if (state.operationInProgress) CircularProgressIndicator()
        // Enabled when no operation is in progress and the motivation is null or reports
        // isEnabled() true; with guideMotivation null, null != false is true, so the button stays
        // enabled.
        Button(
            onClick = { viewModel.onAction(ContinueButtonClick.INSTANCE) },
            enabled = !state.operationInProgress && state.guideMotivation?.isEnabled() != false,
        ) { Text(stringResource(R.string.action_default_button)) }
    }
}
