/*
 * Checks where the change-goal entry point sends the user: to the disclaimer while the saved
 * goal's guide has not started, and to the in-progress warning once it has. A shared helper
 * collects the view model's state, waits on the main thread for the expected event and then stops
 * collecting.
 */
package com.zalvara.reverihealth.feature.goal.presentation.change.entry.viewmodel

import app.events.NavigateToChangeGoalDisclaimer
import app.events.NavigateToGuideInProgressWarning
import app.events.ViewEventCompleted
import app.exercise.model.Goal
import cache.CacheStore
import guide.testing.GuideTestEnv
import testing.awaitMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeGoalEntryPointViewModelTest {
    /**
     * Builds a fresh view model from the environment's progress flow unless one is passed in, and
     * returns that view model so later steps can act on it.
     */
    private fun awaitEvent(
        env: GuideTestEnv,
        expected: Any?,
        viewModel: ChangeGoalEntryPointViewModel = ChangeGoalEntryPointViewModel(CacheStore(), env.progressFlow),
    ) = viewModel.also {
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.getStateSource().collect {} }
        awaitMain { viewModel.getStateSource().value.viewEvent == expected }
        collector.cancel()
    }

    @Test
    fun aStartedGuideLeadsToTheWarningElseToTheDisclaimer() {
        val env = GuideTestEnv()
        env.signIn("entry@app.example")
        // The goal is saved before any view model exists, so the first one already sees it.
        runBlocking { env.goalsRepository.save(Goal.SleepBetter, null) }
        // The goal's guide has not started: nothing to lose.
        val viewModel = awaitEvent(env, NavigateToChangeGoalDisclaimer.INSTANCE)
        // Once the screen has followed the event, it stays cleared.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
        // Passes the same view model so the cleared event is checked on the instance that received
        // the completion.
        awaitEvent(env, null, viewModel)

        // Once the guide is started a day earlier, a newly built view model must choose the
        // warning.
        env.startGuide(Goal.SleepBetter, daysAgo = 1)
        awaitEvent(env, NavigateToGuideInProgressWarning.INSTANCE)
    }
}
