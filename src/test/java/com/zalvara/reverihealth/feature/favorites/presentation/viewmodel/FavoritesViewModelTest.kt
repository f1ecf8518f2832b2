/*
 * Checks the favourites view model from an empty list through adding and removing favourites to
 * opening one, then checks that the Compose screen consumes the navigation event.
 * FavoriteExercisesFlow reads the favourites from the goals repository and resolves them through
 * the exercise repository, and an item mapper turns the results into list items. The state source
 * is collected in a main-dispatcher scope, and toggles made through the goals repository must show
 * up in that state.
 */
package com.zalvara.reverihealth.feature.favorites.presentation.viewmodel

import analytics.bridge.StateAnalyticsObserver
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.content.ScreenContent
import app.defaults.ExerciseItemClick
import app.defaults.ExerciseItemMapperHolder
import app.defaults.NavigateToExercise
import app.practice.mapping.PracticeBackgroundMapper
import app.practice.mapping.PracticeDurationMapper
import app.practice.mapping.PracticeMappers
import app.presentation.mapper.ExerciseItemMapper
import exercises.testing.ExerciseTestEnv
import testing.awaitMain
import exercises.testing.writeCatalog
import favorites.FavoriteExercisesFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.mapping.HomeMomentMapping
import ui.mapping.MomentDurationMapper
import ui.mapping.MomentIconMapper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesViewModelTest {
    private val env = ExerciseTestEnv()

    @Test
    fun aToggledFavouriteIsReadBackAndOpens() {
        writeCatalog(env.context)
        env.signIn("favourites@example.com")
        // Practices and moments are mapped by separate mapper groups, each supplying its own
        // background or icon together with a duration.
        val viewModel = FavoritesViewModel(
            FavoriteExercisesFlow(env.goalsRepository, env.exerciseRepository),
            StateAnalyticsObserver(env.analytics),
            ExerciseItemMapperHolder(
                ExerciseItemMapper(
                    PracticeMappers(PracticeBackgroundMapper(), PracticeDurationMapper),
                    HomeMomentMapping(MomentIconMapper(), MomentDurationMapper()),
                ),
            ),
        )
        val scope = CoroutineScope(Dispatchers.Main)
        viewModel.getStateSource().launchIn(scope)
        // A null items list means nothing has loaded yet. The wait therefore needs a loaded list
        // that is also flagged empty, because no favourites exist at the start.
        awaitMain { viewModel.getStateSource().value.items != null && viewModel.getStateSource().value.empty }

        // Each toggle of an exercise that is not yet a favourite adds it, and the order of these
        // two calls sets the expected order below.
        runBlocking {
            env.goalsRepository.toggleExercise("improveSleep")
            env.goalsRepository.toggleExercise("moment_floatOn")
        }
        awaitMain { viewModel.getStateSource().value.items!!.size == 2 }
        // The newest favourite comes first.
        assertEquals(listOf("moment_floatOn", "improveSleep"), viewModel.getStateSource().value.items!!.map { it.id })

        // Toggling an existing favourite a second time removes it, leaving only improveSleep.
        runBlocking { env.goalsRepository.toggleExercise("moment_floatOn") }
        awaitMain { viewModel.getStateSource().value.items!!.size == 1 }

        // The click sets the navigation event and logs exercise_detail_opened.
        viewModel.onAction(ExerciseItemClick("improveSleep"))
        assertEquals(NavigateToExercise("improveSleep"), viewModel.getStateSource().value.viewEvent)
        assertTrue("exercise_detail_opened" in env.events.names)

        // The screen hands the view model's navigation to its callback and clears the event.
        val opened = mutableListOf<String>()
        // The screen is hosted in a Robolectric activity with the same view model. The wait passes
        // only after improveSleep has been delivered once and the event has been cleared.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ScreenContent.FavoritesScreen(onExerciseClick = { opened += it }, onReset = {}, viewModel = viewModel)
        }
        awaitMain { opened == listOf("improveSleep") && viewModel.getStateSource().value.viewEvent == null }
        scope.cancel()
    }
}
