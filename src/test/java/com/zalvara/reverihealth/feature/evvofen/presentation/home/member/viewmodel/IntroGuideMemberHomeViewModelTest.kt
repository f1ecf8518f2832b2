/*
 * Tests IntroGuideMemberHomeViewModel on a QuitAHabitVaping guide started a day earlier, with
 * three practices registered in env. The view model combines guide progress, the current goal and
 * IntroGuideMapper, which builds task items from the shared content provider and the test mappers.
 * DayItemClick picks which day's tasks are shown. TaskItemClick turns a task into a navigation
 * event: an exercise step gives NavigateToExercise with its id, and the tips task gives
 * NavigateToTips. A main-dispatcher collector keeps the state source live until it is cancelled.
 */
package com.zalvara.reverihealth.feature.evvofen.presentation.home.member.viewmodel

import app.analytics6.AnalyticsTracker
import app.evvofen.EvvoFenMotivationScreenFlow
import app.evvofen.ExerciseContentMapper
import app.events3.DayItemClick
import app.events3.IntroGuideMapper
import app.events3.NavigateToExercise
import app.events3.NavigateToTips
import app.events3.TaskItemClick
import app.exercise.model.ExerciseCatalog
import app.exercise.model.ExerciseStep
import app.exercise.model.Goal
import app.exercise.model.TipsScreen
import guide.testing.GuideTestEnv
import testing.awaitMain
import guide.testing.contentProvider
import guide.testing.descriptionMapper
import guide.testing.durationMapper
import guide.testing.listBgResourceMapper
import guide.testing.practice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntroGuideMemberHomeViewModelTest {
    @Test
    fun theHomeShowsTheCurrentDaysTasksAndATaskLeadsToIt() {
        val env = GuideTestEnv()
        env.signIn("member@app.example")
        env.exercises = listOf(practice(ExerciseCatalog.QuitVaping), practice(ExerciseCatalog.ImproveSleep), practice(ExerciseCatalog.CyclicSighing))
        // daysAgo = 1 puts the guide on index 1, the second day, which is also the first day
        // selected.
        env.startGuide(Goal.QuitAHabitVaping, daysAgo = 1)
        val content = contentProvider()
        val viewModel = IntroGuideMemberHomeViewModel(
            env.progressFlow,
            env.observeCurrentGoalUseCase,
            AnalyticsTracker(env.analytics),
            EvvoFenMotivationScreenFlow(env.progressFlow),
            IntroGuideMapper(ExerciseContentMapper(content, descriptionMapper(), durationMapper(), listBgResourceMapper()), content),
        )
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.getStateSource().collect {} }
        val state = { viewModel.getStateSource().value }

        // The second day: the guide's exercise, two more exercises and the tips.
        awaitMain { state().selectedDayTasks.size == 4 }
        assertEquals(1, state().currentDayIndex)
        assertEquals(7, state().totalDays)
        // The tips entry uses TipsScreen's name as its id and comes last, after the exercises in
        // the same list.
        assertEquals(listOf("quitVaping", "improveSleep", "cyclicSighing", TipsScreen.instance.name), state().selectedDayTasks.map { it.id })

        viewModel.onAction(DayItemClick(0))
        // Day index 0 has three tasks, one fewer than day 1.
        awaitMain { state().selectedDayIndex == 0 && state().selectedDayTasks.size == 3 }

        // The task is found by its ExerciseStep type rather than by position. single fails the
        // test if day 0 holds no such task or more than one.
        viewModel.onAction(TaskItemClick(state().selectedDayTasks.single { it.type == ExerciseStep("quitVaping") }))
        awaitMain { state().viewEvent == NavigateToExercise("quitVaping") }

        viewModel.onAction(DayItemClick(1))
        awaitMain { state().selectedDayIndex == 1 && state().selectedDayTasks.size == 4 }
        // last() is the tips entry, as the day 1 list asserted above shows.
        viewModel.onAction(TaskItemClick(state().selectedDayTasks.last()))
        awaitMain { state().viewEvent == NavigateToTips.INSTANCE }
        collector.cancel()
    }
}
