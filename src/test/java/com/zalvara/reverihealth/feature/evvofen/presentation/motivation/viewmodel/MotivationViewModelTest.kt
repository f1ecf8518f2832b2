/*
 * Tests MotivationViewModel on a QuitAHabitSmoking guide started eight days earlier, where
 * continuing ends the guide and goes home. FinishEvvoFenUseCase shares env.progressFlow,
 * env.guideRepository and env.analytics with the test. The ending therefore shows up both in the
 * guide document and in the tracked events. A main-dispatcher collector keeps the state source
 * live while the test waits for the motivation state and then for the navigation event.
 */
package com.zalvara.reverihealth.feature.evvofen.presentation.motivation.viewmodel

import app.analytics.events.GuideEnded
import app.evvofen.EvvoFenContentMapper
import app.exercise.model.Goal
import app.flows.FinishEvvoFenUseCase
import guide.testing.contentProvider
import evvofen.state.ContinueButtonClick
import evvofen.state.MotivationStateMapper
import evvofen.state.NavigateToHome
import evvofen.state.VariantMotivationState
import guide.testing.GuideTestEnv
import testing.awaitMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import torrinia.TorriNiaObserver

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MotivationViewModelTest {
    @Test
    fun continuingAGuideReadyToFinishEndsItAndGoesHome() {
        val env = GuideTestEnv()
        val uid = env.signIn("motivated@app.example")
        // Although the guide started eight days ago, its tracker is expected to show day index 6,
        // as asserted below.
        val guide = env.startGuide(Goal.QuitAHabitSmoking, daysAgo = 8)
        val viewModel = MotivationViewModel(
            TorriNiaObserver(env.analytics),
            MotivationStateMapper(EvvoFenContentMapper(contentProvider())),
            env.progressFlow,
            FinishEvvoFenUseCase(env.progressFlow, env.guideRepository, env.analytics),
        )
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.getStateSource().collect {} }
        awaitMain { viewModel.getStateSource().value.guideMotivation != null }
        // The cast fails the test if the mapper produced a different kind of motivation state.
        val motivation = viewModel.getStateSource().value.guideMotivation as VariantMotivationState
        assertEquals(6, motivation.trackerData.currentDayIndex)
        assertNull(viewModel.getStateSource().value.viewEvent)

        viewModel.onAction(ContinueButtonClick.INSTANCE)
        awaitMain { viewModel.getStateSource().value.viewEvent == NavigateToHome.INSTANCE }
        // Continuing writes an endedAt field to the guide document.
        assertNotNull(env.guideDocument(guide, uid)!!["endedAt"])
        // Exactly one GuideEnded event is logged, and it marks the guide as not completed.
        assertEquals(false, env.tracker.events.filterIsInstance<GuideEnded>().single().isCompleted)
        collector.cancel()
    }
}
