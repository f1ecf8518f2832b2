/*
 * Checks that the toolkit view model lists the current goal's exercises and opens one when it is
 * clicked. The setup seeds the catalog, signs a user in and saves SleepBetter as the goal. The
 * view model then combines the current-goal use case, the toolkit exercises flow, a load gate over
 * analytics and a card mapper. Its state source is collected in a main-dispatcher scope that the
 * test cancels at the end.
 */
package com.zalvara.reverihealth.feature.exercise.presentation.toolkit.viewmodel

import app.analytics.listener.ToolkitLoadGate
import app.exercise.mapper.ExerciseCardMapper
import app.exercise.model.Goal
import app.practice.mapping.PracticeDescriptionMapper
import app.practice.mapping.PracticeDurationMapper
import app.practice.mapping.PracticeIconResMapper
import app.presentation.mapper.DurationMapper
import app.presentation.mapper.ListBgResourceMapper
import app.presentation.mapper.SmallDescriptionMapper
import exercises.testing.ExerciseTestEnv
import testing.awaitMain
import exercises.testing.writeCatalog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toolkit.ExerciseItemClick
import toolkit.ExerciseItemsMapperHolder
import toolkit.NavigateToExercise
import toolkitexercises.ToolkitExercisesFlow
import ui.mapping.IconMapper
import ui.mapping.MomentDescriptionMapper
import ui.mapping.MomentDurationMapper
import usecase.ObserveCurrentGoalUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToolkitViewModelTest {
    private val env = ExerciseTestEnv()

    @Test
    fun showsTheCurrentGoalsToolkitAndOpensAnExercise() {
        writeCatalog(env.context)
        val goalsRepository = env.goalsRepository
        env.signIn("toolkit@example.com")
        runBlocking { goalsRepository.save(Goal.SleepBetter, null) }
        // Each card takes its short description, its duration and its background from a practice
        // mapper paired with a moment mapper.
        val cards = ExerciseCardMapper(
            SmallDescriptionMapper(PracticeDescriptionMapper, MomentDescriptionMapper()),
            DurationMapper(PracticeDurationMapper, MomentDurationMapper()),
            ListBgResourceMapper(PracticeIconResMapper, IconMapper()),
        )
        val viewModel = ToolkitViewModel(
            ObserveCurrentGoalUseCase(goalsRepository),
            ToolkitExercisesFlow(env.exerciseRepository),
            ToolkitLoadGate(env.analytics),
            ExerciseItemsMapperHolder(cards),
        )
        val scope = CoroutineScope(Dispatchers.Main)
        // Without this collection the awaits below would have nothing driving the state.
        viewModel.getStateSource().launchIn(scope)

        awaitMain { viewModel.getStateSource().value.exerciseItems.isNotEmpty() }
        // The expected list holds SleepBetter's four toolkit exercises in a fixed order, mixing
        // practices and a moment.
        assertEquals(
            listOf("cyclicSighing", "nighttimeSos", "improveSleep", "moment_seekSleep"),
            viewModel.getStateSource().value.exerciseItems.map { it.exerciseId },
        )

        viewModel.onAction(ExerciseItemClick("improveSleep"))
        // Unlike the other screens' tests, this one waits for the navigation event instead of
        // reading it immediately after the click.
        awaitMain { viewModel.getStateSource().value.viewEvent != null }
        assertEquals(NavigateToExercise("improveSleep"), viewModel.getStateSource().value.viewEvent)
        scope.cancel()
    }
}
