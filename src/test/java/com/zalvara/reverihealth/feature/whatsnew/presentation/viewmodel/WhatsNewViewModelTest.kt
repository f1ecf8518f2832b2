/*
 * Checks that WhatsNewViewModel shows its pages, raises and clears scroll and close events, and
 * marks the news as seen once the last page is selected. The repository is built over a build
 * config with its own version name and a WhatsNewStore. The view model and its state mapper both
 * use that repository.
 */
package com.zalvara.reverihealth.feature.whatsnew.presentation.viewmodel

import app.alarms.sync.WhatsNewStore
import app.auth3.WhatsNewRepository
import home.testing.HomeTestEnv
import testing.awaitMain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prinevel.CloseScreen
import prinevel.DoneButtonClick
import prinevel.LastPageSelected
import prinevel.NextButtonClick
import prinevel.ScrollToNextPage
import prinevel.ViewEventCompleted
import whatsnew.WhatsNewStateMapper
import whatsnewanalytics.WhatsNewAnalytics

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WhatsNewViewModelTest {
    private val env = HomeTestEnv()

    @Test
    fun pagesScrollCloseAndTheLastPageMarksThemShown() {
        val repository = WhatsNewRepository(env.buildConfig.let { app.config2.AppBuildConfig(versionName = "whats-new-test") }, WhatsNewStore(env.context))
        val viewModel = WhatsNewViewModel(WhatsNewStateMapper(repository), repository, WhatsNewAnalytics(env.analytics))
        assertEquals(2, viewModel.stateFlow.value.pages.size)
        assertTrue("whats_new" in env.tracker.names)
        // Before the last page is reached, the repository still reports news to show.
        assertTrue(runBlocking { repository.observeWhatsNew().first() })

        viewModel.onAction(NextButtonClick.INSTANCE)
        assertEquals(ScrollToNextPage.INSTANCE, viewModel.stateFlow.value.pendingEvent)
        // ViewEventCompleted clears the pending scroll event.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
        assertNull(viewModel.stateFlow.value.pendingEvent)

        viewModel.onAction(LastPageSelected.INSTANCE)
        // The shown flag is cleared asynchronously, so the test polls until the repository reports
        // nothing to show.
        awaitMain { !runBlocking { repository.observeWhatsNew().first() } }
        viewModel.onAction(DoneButtonClick.INSTANCE)
        assertEquals(CloseScreen.INSTANCE, viewModel.stateFlow.value.pendingEvent)
    }
}
