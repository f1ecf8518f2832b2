/*
 * Tests the non-member teaser home for a user whose saved goal is SleepBetter. Its title, subtitle
 * and header icon come from SleepTopic's fields, and its call to action leads to payments. The
 * view model reads the goal through env.progressFlow, maps it through EvvoFenMapperHolder over the
 * test content provider, and is kept live by a main-dispatcher collector. CtaClickEvent sets the
 * view event and ViewEventCompletedEvent clears it.
 */
package com.zalvara.reverihealth.feature.evvofen.presentation.home.nonmember.viewmodel

import analytics4.AnalyticsActionHandler
import analytics5.CtaClickEvent
import analytics5.EvvoFenMapperHolder
import analytics5.NavigateToPaymentsEvent
import analytics5.ViewEventCompletedEvent
import app.exercise.model.Goal
import guide.testing.GuideTestEnv
import testing.awaitMain
import guide.testing.contentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import program.topics.SleepTopic

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntroGuideNonMemberHomeViewModelTest {
    @Test
    fun theTeaserShowsTheGoalsGuideAndItsCallToActionLeadsToPayments() {
        val env = GuideTestEnv()
        env.signIn("teaser@app.example")
        runBlocking { env.goalsRepository.save(Goal.SleepBetter, null) }
        val viewModel = IntroGuideNonMemberHomeViewModel(EvvoFenMapperHolder(contentProvider()), AnalyticsActionHandler(env.analytics), env.progressFlow)
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.getStateSource().collect {} }

        val sleep = SleepTopic()
        // The title comes from the topic's hintText; the subtitle and header icon checked next
        // come from labelText and typographyOrNull.
        awaitMain { viewModel.getStateSource().value.title == sleep.hintText }
        assertEquals(sleep.labelText, viewModel.getStateSource().value.subtitle)
        assertEquals(sleep.typographyOrNull, viewModel.getStateSource().value.headerIcon)

        viewModel.onAction(CtaClickEvent.INSTANCE)
        awaitMain { viewModel.getStateSource().value.viewEvent == NavigateToPaymentsEvent.INSTANCE }
        // After completion the view event returns to null.
        viewModel.onAction(ViewEventCompletedEvent.INSTANCE)
        awaitMain { viewModel.getStateSource().value.viewEvent == null }
        collector.cancel()
    }
}
