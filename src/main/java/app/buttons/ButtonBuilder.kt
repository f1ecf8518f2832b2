/*
 * Shows the guide's exercise selection from the view model's state and turns each tap into a view
 * model action. Navigation comes back as a one-off view event in that state; the effect calls the
 * matching callback for it and then reports it handled. The @file annotations merge this file's
 * functions with those of the other app.buttons files named ButtonBuilder into one Java class of
 * that name.
 */
@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package app.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import app.guide.nav.ExerciseSelectionDestination
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.evvofen.presentation.exercises.viewmodel.ExerciseSelectionViewModel
import exercise.events.BackButtonClick
import exercise.events.ExerciseItem
import exercise.events.NavigateBack
import exercise.events.NavigateToExercise
import exercise.events.NavigateToOtherExercises
import exercise.events.QuickTipsClick
import exercise.events.TryOtherExercisesClick
import exercise.events.ViewEventCompleted

/**
 * The guide's exercise list (guide/details), in its plainest form: the must-do and recommended
 * exercises, the quick tips toggle, other exercises and back.
 */
@Composable
fun ExerciseSelectionScreen(
    onExerciseClick: (String) -> Unit,
    onBack: () -> Unit,
    onOtherExercises: () -> Unit,
    viewModel: ExerciseSelectionViewModel,
) {
    // Each new state recomposes the screen, but the effect below restarts only when its viewEvent
    // changes.
    val state by viewModel.getStateSource().collectAsState()
    LaunchedEffect(state.viewEvent) {
        // With no event the effect returns before reporting anything, so ViewEventCompleted is
        // sent only after a callback has run.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateToExercise -> onExerciseClick(event.exerciseId)
            is NavigateBack -> onBack()
            is NavigateToOtherExercises -> onOtherExercises()
        }
        // Reporting the event handled lets the view model clear it; left in the state, it would
        // fire its callback again whenever the effect restarts.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)
            .testTag(ExerciseSelectionDestination.INSTANCE.subtitle),
    ) {
        TextButton(onClick = { viewModel.onAction(BackButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_back)) }
        TextButton(onClick = { viewModel.onAction(QuickTipsClick.INSTANCE) }) {
            Text(if (state.areQuickTipsOpen) stringResource(R.string.quick_tips_hide) else stringResource(R.string.quick_tips_title))
        }
        // Must-do rows are drawn before recommended rows; each row sends its item's own
        // clickAction, so the item decides which action the view model gets.
        state.mustDoExercises.forEach { GuideExerciseRow(it) { viewModel.onAction(it.clickAction) } }
        state.recommendedExercises.forEach { GuideExerciseRow(it) { viewModel.onAction(it.clickAction) } }
        TextButton(onClick = { viewModel.onAction(TryOtherExercisesClick.INSTANCE) }) { Text(stringResource(R.string.exercise_selection_try_other)) }
    }
}

@Composable
private fun GuideExerciseRow(item: ExerciseItem, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Column {
            // Title, subtitle and badge each go through resolveText and are stacked in one
            // tappable column.
            Text(resolveText(item.title))
            Text(resolveText(item.subtitle), style = MaterialTheme.typography.bodySmall)
            Text(resolveText(item.badge), style = MaterialTheme.typography.labelSmall)
        }
    }
}
