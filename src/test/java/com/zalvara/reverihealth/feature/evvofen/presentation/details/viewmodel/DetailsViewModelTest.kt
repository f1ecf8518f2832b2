/*
 * Tests DetailsViewModel for a user whose saved goal is SleepBetter and whose guide has not
 * started. The view model reads the guide through env.progressFlow and maps it with
 * EvvoFenViewMapper over the test content provider. A main-dispatcher collector keeps its state
 * source live while the state lambda reads the current value. The test checks the mapped details
 * first, then that the begin button and the tips card each set their navigation event.
 */
package com.zalvara.reverihealth.feature.evvofen.presentation.details.viewmodel

import app.evvofen.EvvoFenMotivationScreenFlow
import app.evvofen.EvvoFenViewMapper
import app.exercise.model.Goal
import app.guide.nav.EvvoFenDetailsDestination
import app.ui.home.BeginButtonClick
import app.ui.home.ExerciseChallengeDetailsMapperHolder
import app.ui.home.NavigateToPayments
import app.ui.home.NavigateToTips
import app.ui.home.TipsCardClick
import guide.testing.GuideTestEnv
import testing.awaitMain
import guide.testing.contentProvider
import guide.testing.listBgResourceMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import program.topics.SleepTopic
import ui.analytics.destinationdetail.DestinationDetailEffectHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DetailsViewModelTest {
    @Test
    fun theDetailsShowTheGuideAndBeginLeadsToThePaywall() {
        val env = GuideTestEnv()
        env.signIn("details@app.example")
        // Only a goal is saved, with null as the second argument. No guide is started, and the
        // details are then expected to be locked.
        runBlocking { env.goalsRepository.save(Goal.SleepBetter, null) }
        val viewModel = DetailsViewModel(
            DestinationDetailEffectHandler(env.analytics, EvvoFenDetailsDestination("introSleep2312")),
            ExerciseChallengeDetailsMapperHolder(EvvoFenViewMapper(contentProvider(), listBgResourceMapper())),
            env.progressFlow,
            EvvoFenMotivationScreenFlow(env.progressFlow),
        )
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.getStateSource().collect {} }
        val state = { viewModel.getStateSource().value }

        awaitMain { state().guideDetails != null }
        val details = state().guideDetails!!
        // The tips card title is SleepTopic's secondaryAction, so the mapper takes its content
        // from the saved goal's topic.
        assertEquals(SleepTopic().secondaryAction, details.tipsState.title)
        // The SleepBetter details list three exercises from the test content provider.
        assertEquals(3, details.exercisesState.exercises.size)
        // The guide has not started yet, so the begin button shows.
        assertTrue(details.isLocked)

        // Begin sets NavigateToPayments. The tips click that follows replaces it with
        // NavigateToTips, with no completion action in between.
        viewModel.onAction(BeginButtonClick.instance)
        awaitMain { state().viewEvent == NavigateToPayments.instance }
        viewModel.onAction(TipsCardClick.instance)
        awaitMain { state().viewEvent == NavigateToTips.instance }
        collector.cancel()
    }
}
