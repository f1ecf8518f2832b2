/*
 * Draws the exercise library's section screen and favourites screen from their view models' state
 * and sends each tap back as an action. Each screen collects its state and keys a LaunchedEffect
 * on the one-off viewEvent. The effect calls the matching navigation callback and only then
 * reports the event handled. An unknown event, or a null one, returns early and is never
 * acknowledged. Rows on both screens use ListRow, which gets titles and subtitles already resolved
 * against the current context.
 */
package app.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.defaults.ExerciseItemClick
import app.interaction.ExerciseId
import app.ui.event.BackButtonClick
import app.ui.event.BreathingExercisesFilterClick
import app.ui.event.ExerciseFilter
import app.ui.event.ExercisesFilterClick
import app.ui.event.ExercisesView
import app.ui.event.NavigateBack
import app.ui.event.NavigateToExercise
import app.ui.event.NavigateToSection
import app.ui.event.QuickReliefFilterClick
import app.ui.event.SectionsView
import app.ui.event.ViewEventCompleted
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.exercise.presentation.list.viewmodel.ExerciseSectionViewModel
import com.zalvara.reverihealth.feature.favorites.presentation.viewmodel.FavoritesViewModel
import favorites.CloseEvent
import favorites.CloseFavorites
import favorites.ResetFavoritesEvent
import favorites.ViewEventHandled
import util.resolve

/**
 * Screens of the exercise library, in their plainest form: the state's content and a control for
 * each action; the view model's one-off events become the navigation callbacks.
 */
object ScreenContent {

    /**
     * A library section: its subsections, or its exercises with the all / breathing / quick relief
     * filters. [onExerciseClick] gets the exercise id, [onSectionClick] the subsection.
     */
    @JvmStatic
    @Composable
    fun ExerciseSectionScreen(
        onExerciseClick: (String) -> Unit,
        onSectionClick: (ExerciseId) -> Unit,
        onBack: () -> Unit = {},
        viewModel: ExerciseSectionViewModel,
    ) {
        val state by viewModel.getStateSource().collectAsState()
        // The context is read here, during composition, because resolve needs it for each title
        // and subtitle.
        val context = LocalContext.current
        LaunchedEffect(state.viewEvent) {
            // Known events run their callback and then reach ViewEventCompleted; the else branch
            // covers null and unknown events and leaves them unacknowledged.
            when (val event = state.viewEvent) {
                is NavigateToExercise -> onExerciseClick(event.exerciseId)
                is NavigateToSection -> onSectionClick(event.sectionId)
                is NavigateBack -> onBack()
                else -> return@LaunchedEffect
            }
            // Acknowledging lets the view model clear the event; left in place, it would repeat
            // its navigation whenever the effect restarts.
            viewModel.onAction(ViewEventCompleted.instance)
        }
        Column(Modifier.fillMaxSize().padding(16.dp).testTag("exercise_section")) {
            TextButton(onClick = { viewModel.onAction(BackButtonClick.instance) }) { Text(stringResource(R.string.btn_back)) }
            Text(state.title.resolve(context), style = MaterialTheme.typography.headlineSmall)
            // The section shows either its subsections or its exercises; any other view type
            // leaves only the back button and title.
            when (val view = state.view) {
                is SectionsView -> LazyColumn {
                    // Subsection rows pass a null subtitle, so ListRow draws only the title.
                    items(view.items) { item ->
                        ListRow(item.title.resolve(context), null) { viewModel.onAction(item.clickAction) }
                    }
                }
                is ExercisesView -> {
                    Row {
                        // The first chip counts as selected for both ExerciseFilter.All and
                        // ExerciseFilter.Exercises. BreathingExercises and QuickRelief each light
                        // only their own chip.
                        FilterChip(
                            selected = view.filterState == ExerciseFilter.All || view.filterState == ExerciseFilter.Exercises,
                            onClick = { viewModel.onAction(ExercisesFilterClick.instance) },
                            label = { Text(stringResource(R.string.exercise_section_filter_all)) },
                        )
                        FilterChip(
                            selected = view.filterState == ExerciseFilter.BreathingExercises,
                            onClick = { viewModel.onAction(BreathingExercisesFilterClick.instance) },
                            label = { Text(stringResource(R.string.label_breathing)) },
                        )
                        FilterChip(
                            selected = view.filterState == ExerciseFilter.QuickRelief,
                            onClick = { viewModel.onAction(QuickReliefFilterClick.instance) },
                            label = { Text(stringResource(R.string.exercise_section_quick_relief_title)) },
                        )
                    }
                    LazyColumn {
                        // Each exercise row sends its item's own clickAction rather than one fixed
                        // action for every row.
                        items(view.exercises) { item ->
                            ListRow(item.title.resolve(context), item.subtitle.resolve(context)) {
                                viewModel.onAction(item.clickAction)
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The favourite exercises. [onExerciseClick] gets the exercise id; [onReset] and [onClose]
     * answer the view model's reset and close events.
     */
    @JvmStatic
    @Composable
    fun FavoritesScreen(
        onExerciseClick: (String) -> Unit,
        onReset: () -> Unit,
        onClose: () -> Unit = {},
        viewModel: FavoritesViewModel,
    ) {
        val state by viewModel.getStateSource().collectAsState()
        val context = LocalContext.current
        LaunchedEffect(state.viewEvent) {
            // ResetFavoritesEvent and CloseEvent are matched with equals rather than by type,
            // while the exercise event is matched by type so its exerciseId can be read.
            when (val event = state.viewEvent) {
                is app.defaults.NavigateToExercise -> onExerciseClick(event.exerciseId)
                ResetFavoritesEvent -> onReset()
                CloseEvent -> onClose()
                else -> return@LaunchedEffect
            }
            // ViewEventHandled plays the same part here that ViewEventCompleted plays on the
            // section screen.
            viewModel.onAction(ViewEventHandled)
        }
        Column(Modifier.fillMaxSize().padding(16.dp).testTag("favorites")) {
            TextButton(onClick = { viewModel.onAction(CloseFavorites) }) { Text(stringResource(R.string.btn_close)) }
            Text(stringResource(R.string.favorites_title), style = MaterialTheme.typography.headlineSmall)
            // The empty flag, not the list, decides when the empty message shows; otherwise a null
            // items list is drawn as no rows.
            if (state.empty) {
                Text(stringResource(R.string.favorites_empty))
            } else {
                LazyColumn {
                    items(state.items.orEmpty()) { item ->
                        ListRow(item.title.resolve(context), item.subtitle?.resolve(context)) {
                            // A favourite row always sends ExerciseItemClick with the item's id
                            // instead of a clickAction carried by the item.
                            viewModel.onAction(ExerciseItemClick(item.id))
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ListRow(title: String, subtitle: String?, onClick: () -> Unit) {
        // clickable comes before padding, so the tap area covers the full-width row, including its
        // vertical padding.
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // A null or empty subtitle leaves the row at one line.
            if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
