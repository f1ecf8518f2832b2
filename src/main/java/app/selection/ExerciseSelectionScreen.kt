/*
 * Shows an exercise selection list and turns the view model's one-shot events into navigation or a
 * share sheet. exerciseSelectionRoute passes changed and composer to
 * CoroutineLauncher.runComposable, which is given the screen built with a Hilt-provided view
 * model. The screen collects the view model's state, and each tap becomes an action sent to
 * viewModel.onAction. A LaunchedEffect handles the current viewEvent and then reports it with
 * DismissAction.
 */
package app.selection

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coroutines.CoroutineLauncher
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.exercise.presentation.moments.viewmodel.ExerciseSelectionViewModel
import exercise3.ShareText
import exerciseselection.ClearExercises
import exerciseselection.ClearSelectionAction
import exerciseselection.DismissAction
import exerciseselection.ShareAction
import util.resolve

/**
 * The exercises_selection route (breathing list or the goal's moments), called the same way;
 * speech.ViewEvent.routeScreen hands on to it.
 */
fun exerciseSelectionRoute(changed: Int, composer: Composer?, onBack: () -> Unit, openExercise: (Any) -> Unit) =
    CoroutineLauncher.runComposable(changed, composer) { ExerciseSelectionScreen(onBack, { openExercise(it) }, hiltViewModel()) }

/** The breathing list or the goal's moments; an exercise opens it, share sends the app's link. */
@Composable
fun ExerciseSelectionScreen(onBack: () -> Unit, onExerciseClick: (String) -> Unit, viewModel: ExerciseSelectionViewModel) {
    // The screen recomposes each time the state source emits.
    val state by viewModel.getStateSource().collectAsState()
    val context = LocalContext.current
    // Keyed on viewEvent, so the effect runs again when the event changes, and a new event cancels
    // an effect still running.
    LaunchedEffect(state.viewEvent) {
        // A null event and any event type not listed fall to else, which returns early, so those
        // events are never dismissed.
        when (val event = state.viewEvent) {
            is exercise3.NavigateToExercise -> onExerciseClick(event.exerciseId)
            // A ClearExercises event is the screen's only way out through onBack.
            ClearExercises -> onBack()
            is ShareText -> context.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.text.resolve(context)),
                    null,
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            else -> return@LaunchedEffect
        }
        // Runs only after one of the three handled events, telling the view model the event is
        // done so it is not handled again.
        viewModel.onAction(DismissAction)
    }
    Column(Modifier.fillMaxSize().padding(16.dp).testTag("exercise_selection")) {
        Row {
            // Back sends ClearSelectionAction instead of calling onBack, so the screen leaves only
            // once a ClearExercises event arrives.
            TextButton(onClick = { viewModel.onAction(ClearSelectionAction) }) { Text(stringResource(R.string.btn_back)) }
            // The share chooser opens only when the view model answers with a ShareText event.
            TextButton(onClick = { viewModel.onAction(ShareAction) }) { Text(stringResource(R.string.btn_share)) }
        }
        Text(state.title.resolve(context), style = MaterialTheme.typography.headlineSmall)
        Text(state.subtitle.resolve(context), style = MaterialTheme.typography.bodyMedium)
        LazyColumn {
            // No key is given, so rows are identified by their position in the list.
            items(state.exercises) { item ->
                val lock = if (item.isLocked) " (locked)" else ""
                // A locked item keeps its row and its click; for example, a locked item titled
                // "Calm" shows "Calm (locked)".
                CoroutineLauncher.ListRow(item.title.resolve(context) + lock, item.subtitle.resolve(context)) {
                    viewModel.onAction(item.clickAction)
                }
            }
        }
    }
}
