/*
 * Compose screens for an exercise's detail and the current goal's toolkit list, plus a bridge that
 * lets a caller outside Compose run a composable. ExerciseDetailContent holds no state: it draws
 * viewData and state and turns every tap into an action value passed to onAction. primaryScreen
 * wraps ToolkitScreen in runComposable, which casts the composable lambda to a (Composer, Int)
 * function and calls it with the caller's composer and changed flags, so a null composer throws at
 * checkNotNull. ToolkitScreen sends taps to its view model and acts only on the view events that
 * come back in state; ListRow draws each exercise row.
 */
package app.coroutines

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.exercise.presentation.toolkit.viewmodel.ToolkitViewModel
import toolkit.ExerciseItemClick
import toolkit.ResetEvent
import toolkit.ToolkitClose
import toolkit.ToolkitReset
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.goals.AddOrRemoveGoalClick
import app.ui.goals.AuthProvider
import app.ui.goals.BeginSessionButtonClick
import app.ui.goals.ExerciseDetailState
import app.ui.goals.ExerciseDetailViewData
import app.ui.goals.GoalsBackButtonClick
import app.ui.goals.ScheduleButtonClick
import app.ui.goals.SelectedInteractionOption
import app.ui.goals.SelectedVariantOption
import app.ui.goals.ShareButtonClick
import util.resolve

/** Composables the navigation graph shows; each in its plainest form. */
object CoroutineLauncher {

    /**
     * The exercise detail: title and description, the interaction options and their variants,
     * begin, share, add to or remove from the goal, and the reminder; every control sends its
     * action to [onAction].
     */
    @JvmStatic
    @Composable
    fun ExerciseDetailContent(
        viewData: ExerciseDetailViewData,
        state: ExerciseDetailState,
        padding: PaddingValues = PaddingValues(0.dp),
        onAction: (AuthProvider) -> Unit,
    ) {
        // Read once and passed to resolve for every text in viewData and state below.
        val context = LocalContext.current
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())
                .testTag("exercise_detail"),
        ) {
            // Only whether a navigation icon is set matters here, not which icon it is.
            if (state.navigationIcon != null) {
                TextButton(onClick = { onAction(GoalsBackButtonClick.instance) }) { Text(stringResource(R.string.btn_back)) }
            }
            Text(viewData.title.resolve(context), style = MaterialTheme.typography.headlineSmall)
            Text(viewData.subtitle.resolve(context), style = MaterialTheme.typography.bodyMedium)
            Row {
                // Each option gets one chip, and the chip is on when the option equals the
                // selected option (==). The label falls back to the option type's name when the
                // subtitle is null.
                for (option in viewData.interactionOptions) {
                    FilterChip(
                        selected = option == viewData.selectedInteractionOption,
                        onClick = { onAction(SelectedInteractionOption(option)) },
                        label = { Text(option.subtitle?.resolve(context) ?: option.type.name) },
                    )
                }
            }
            Text(viewData.selectedInteractionOption.description.resolve(context))
            Row {
                // The variants listed come only from the selected interaction option. A chip is on
                // when its variantId matches selectedVariantId. A tap sends that option with the
                // variant id, so the handler gets both.
                for (variant in viewData.selectedInteractionOption.variants) {
                    FilterChip(
                        selected = variant.variantId == viewData.selectedVariantId,
                        onClick = { onAction(SelectedVariantOption(viewData.selectedInteractionOption, variant.variantId)) },
                        label = { Text(variant.durationLabel.resolve(context)) },
                    )
                }
            }
            Button(onClick = { onAction(BeginSessionButtonClick.instance) }) {
                Text(stringResource(R.string.btn_begin))
            }
            // Both labels send the same AddOrRemoveGoalClick. Only state.isAdded picks which label
            // shows.
            if (viewData.isAddToFavoritesVisible) {
                TextButton(onClick = { onAction(AddOrRemoveGoalClick.instance) }) {
                    Text(if (state.isAdded) stringResource(R.string.exercise_detail_remove_from_goal) else stringResource(R.string.exercise_detail_add_to_goal))
                }
            }
            // The label comes from state and not from a fixed string resource, unlike the other
            // buttons.
            TextButton(onClick = { onAction(ScheduleButtonClick.instance) }) { Text(state.scheduleText.resolve(context)) }
            TextButton(onClick = { onAction(ShareButtonClick.instance) }) { Text(stringResource(R.string.btn_share)) }
        }
    }

    /**
     * The toolkit route as the graph's TransitionRouter calls it (changed flags and composer
     * first): [onBack] leaves it, [openExercise] gets the id of the exercise to open.
     */
    @JvmStatic
    fun primaryScreen(changed: Int, composer: Composer?, onBack: () -> Unit, openExercise: (Any) -> Unit) =
        runComposable(changed, composer) { ToolkitScreen(onBack, { openExercise(it) }, hiltViewModel()) }

    /** Runs [content] in the caller's composition: a composable lambda is a (Composer, Int) function. */
    @Suppress("UNCHECKED_CAST")
    internal fun runComposable(changed: Int, composer: Composer?, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(checkNotNull(composer), changed)

    /** The current goal's toolkit: its title, subtitle and exercises; an exercise opens it. */
    @Composable
    fun ToolkitScreen(onBack: () -> Unit, onExerciseClick: (String) -> Unit, viewModel: ToolkitViewModel) {
        val state by viewModel.getStateSource().collectAsState()
        val context = LocalContext.current
        // The effect is keyed on state.viewEvent, so it runs again each time the event changes,
        // and a new event that equals the last one does not restart it. Only NavigateToExercise
        // and ResetEvent run a callback and are then reported handled with ToolkitClose. Any other
        // event returns early and sends nothing.
        LaunchedEffect(state.viewEvent) {
            when (val event = state.viewEvent) {
                is toolkit.NavigateToExercise -> onExerciseClick(event.exerciseId)
                ResetEvent -> onBack()
                else -> return@LaunchedEffect
            }
            viewModel.onAction(ToolkitClose)
        }
        Column(Modifier.fillMaxSize().padding(16.dp).testTag("toolkit")) {
            // The back button does not call onBack itself. It sends ToolkitReset, and onBack runs
            // only when the view model answers with ResetEvent.
            TextButton(onClick = { viewModel.onAction(ToolkitReset) }) { Text(stringResource(R.string.btn_back)) }
            Text(state.title.resolve(context), style = MaterialTheme.typography.headlineSmall)
            Text(state.subtitle.resolve(context), style = MaterialTheme.typography.bodyMedium)
            LazyColumn {
                items(state.exerciseItems) { item ->
                    ListRow(item.title.resolve(context), item.subtitle.resolve(context)) {
                        // A tap does not navigate directly. The view model has to answer with a
                        // NavigateToExercise event, which the effect above turns into
                        // onExerciseClick.
                        viewModel.onAction(ExerciseItemClick(item.exerciseId))
                    }
                }
            }
        }
    }

    /**
     * The whole row takes the tap. The subtitle line is left out when it is null or empty.
     */
    @Composable
    internal fun ListRow(title: String, subtitle: String?, onClick: () -> Unit) {
        // clickable comes before padding, so the touch area also covers the 12 dp of vertical
        // padding.
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
