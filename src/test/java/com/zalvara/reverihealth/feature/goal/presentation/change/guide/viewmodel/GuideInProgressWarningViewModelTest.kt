/*
 * Checks the guide-in-progress warning for a sleep guide started two days ago. Its view state
 * shows the share of the week used and a title built from the goal, and continue and back each
 * raise their own navigation event. The state source is collected for the whole test so it stays
 * active. Each action is awaited on the main thread before the next one is sent.
 */
package com.zalvara.reverihealth.feature.goal.presentation.change.guide.viewmodel

import analytics.noop.NoOpAnalyticsObserver
import app.exercise.model.Goal
import app.goal.GoalTitleMapper
import app.goalchange.event.BackButtonClick
import app.goalchange.event.ContinueButtonClick
import app.goalchange.event.GuideInProgressWarningDependencies
import app.goalchange.event.NavigateBack
import app.goalchange.event.NavigateToChangeGoalDisclaimer
import androidx.lifecycle.viewModelScope
import app.holder.ResourceHolder
import guide.testing.GuideTestEnv
import testing.awaitMain
import guide.testing.contentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideInProgressWarningViewModelTest {
    @Test
    fun theWarningShowsTheWeekUsedAndContinueLeadsToTheDisclaimer() {
        val env = GuideTestEnv()
        env.signIn("warning@app.example")
        env.startGuide(Goal.SleepBetter, daysAgo = 2)
        val viewModel = GuideInProgressWarningViewModel(
            NoOpAnalyticsObserver(env.analytics),
            GuideInProgressWarningDependencies(contentProvider(), GoalTitleMapper()),
            env.progressFlow,
            env.observeCurrentGoalUseCase,
        )
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.getStateSource().collect {} }
        val state = { viewModel.getStateSource().value }

        // The view state is built asynchronously, so the checks wait until it first appears.
        awaitMain { state().viewState != null }
        // Third day of the week-long sleep plan.
        assertEquals(3 / 7f, state().viewState!!.progress, 0.001f)
        // The title is a resource holder carrying the goal's title text and the week length of 7
        // as arguments.
        assertEquals(ResourceHolder(2131820616, GoalTitleMapper.toTitle(Goal.SleepBetter), 7), state().viewState!!.title)

        viewModel.onAction(ContinueButtonClick.INSTANCE)
        awaitMain { state().viewEvent == NavigateToChangeGoalDisclaimer.INSTANCE }
        viewModel.onAction(BackButtonClick.INSTANCE)
        awaitMain { state().viewEvent == NavigateBack.INSTANCE }
        // Stops this test's own collector once every event has been seen.
        collector.cancel()
        // The warning needs the guide: stop its sharing before the next test signs the user out.
        viewModel.viewModelScope.cancel()
    }
}
