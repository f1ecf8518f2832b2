/*
 * Checks that ShareSessionStatsViewModel renders the statistics passed in its destination and that
 * it handles closing and retrying. The state is read straight after construction and straight
 * after each action, so these updates happen without any waiting.
 */
package com.zalvara.reverihealth.feature.stats.presentation.share.viewmodel

import app.config2.AppEnvironment
import app.destination.ShareDestination
import app.exercise.model.SessionStatistics
import app.holder.TextHolder
import app.mapping.SessionStatsMapper
import app.share.CloseShareAction
import app.share.ShareRetryAction
import app.share.ShareSessionStatsDependencies
import app.share.ShareUiMode
import home.testing.HomeTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sharestatsanalytics.ShareSessionAnalytics

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareSessionStatsViewModelTest {
    private val env = HomeTestEnv()

    @Test
    fun rendersTheStatisticsItWasOpenedWithAndCloses() {
        val viewModel = ShareSessionStatsViewModel(
            ShareSessionStatsDependencies(ShareDestination(SessionStatistics(12, 5, 3_661)), SessionStatsMapper(), env.buildConfig),
            ShareSessionAnalytics(env.analytics),
            AppEnvironment(env.context, env.buildConfig),
        )
        // Statistics of 12, 5 and 3_661 are expected to render as "12", "5" and "61", so the third
        // field is not shown as its raw number.
        assertEquals(listOf("12", "5", "61"), viewModel.stateFlow.value.stats.map { (it.value as TextHolder).value })

        viewModel.onAction(CloseShareAction)
        // Closing sets the view event to ShareUiMode rather than clearing it.
        assertEquals(ShareUiMode, viewModel.stateFlow.value.viewEvent)
        // Retrying after a close clears the pending view event again.
        viewModel.onAction(ShareRetryAction)
        assertNull(viewModel.stateFlow.value.viewEvent)
    }
}
