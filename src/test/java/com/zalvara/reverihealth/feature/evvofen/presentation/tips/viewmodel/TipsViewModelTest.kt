/*
 * Tests TipsViewModel for a ReduceStress guide. The guide's seven tips are listed, opening them
 * sets the details event, and completing a tip at an index is written to the guide document.
 * CompleteGuideTipUseCase runs on env.appScope through env.guideRepository, so the test polls the
 * stored document rather than the view model's state.
 */
package com.zalvara.reverihealth.feature.evvofen.presentation.tips.viewmodel

import app.elneto.ExerciseChallengeTipsDependencies
import app.evvofen.EvvoFenStepsMapper
import app.exercise.model.Goal
import app.exercise.model.SessionStatus
import guide.testing.contentProvider
import elneto.CompleteTipAt
import elneto.OpenTipsDetails
import elneto.TipsDetailsViewEvent
import guide.testing.GuideTestEnv
import testing.awaitMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tipcompletion.CompleteGuideTipUseCase
import tipsanalytics.TipsAnalyticsHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TipsViewModelTest {
    @Test
    fun theGuidesTipsAreListedAndPagingPastOneMarksItRead() {
        val env = GuideTestEnv()
        val uid = env.signIn("tips-screen@app.example")
        val guide = env.startGuide(Goal.ReduceStress)
        val viewModel = TipsViewModel(
            TipsAnalyticsHandler(env.analytics),
            ExerciseChallengeTipsDependencies(EvvoFenStepsMapper(contentProvider())),
            env.progressFlow,
            CompleteGuideTipUseCase(env.progressFlow, env.appScope, env.analytics, env.guideRepository),
        )
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.getStateSource().collect {} }
        awaitMain { viewModel.getStateSource().value.tipsDetails?.tips?.size == 7 }
        // Waits up to five seconds for the progress flow to report the guide as InProgress, so the
        // tip completion below acts on a started guide.
        runBlocking { withTimeout(5000) { env.progressFlow.observe().first { it?.guide?.status == SessionStatus.InProgress } } }

        viewModel.onAction(OpenTipsDetails)
        awaitMain { viewModel.getStateSource().value.viewEvent == TipsDetailsViewEvent }

        // Index 2 becomes the id made of the guide id plus _tip2 in completedTips. The list holds
        // only that id because no other tip was completed.
        viewModel.onAction(CompleteTipAt(2))
        awaitMain { env.guideDocument(guide, uid)?.get("completedTips") == listOf("${guide.id}_tip2") }
        collector.cancel()
    }
}
