/*
 * Checks that the share text for a test result picks a description and a link path by score level.
 * Each call to shareTextFor builds a new view model, fires the share action and returns the event
 * it produced.
 */
package com.zalvara.reverihealth.feature.garsara.presentation.share.result.viewmodel

import android.app.Application
import app.destinations.MireDorTestResultDestination
import app.holder.ResourceHolder
import app.miredor.ShareResultTextAction
import app.miredor.ShareTestLinksHolder
import app.miredor.ShareText
import app.sharing.ShareTestLinks
import com.zalvara.reverihealth.R
import hypno.testing.RecordingTracker
import hypno.testing.dispatcherFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shareanalytics.ShareResultAnalyticsHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MireDorTestResultViewModelTest {

    /**
     * The return type is Any?, so assertEquals compares the whole event, its type and its fields
     * included.
     */
    private fun shareTextFor(score: Double): Any? {
        val vm = MireDorTestResultViewModel(
            MireDorTestResultDestination(score),
            ShareTestLinksHolder(ShareTestLinks("share.example")),
            ShareResultAnalyticsHandler(dispatcherFor(RecordingTracker())),
        )
        vm.onAction(ShareResultTextAction)
        return vm.stateFlow.value.viewEvent
    }

    @Test
    fun theShareTextCarriesTheLinkForTheLevel() {
        // Worked cases: 8.0 gives the high description with the link base plus /thePoet, and 1.0
        // gives the low description with /theResearcher.
        assertEquals(
            ShareText(ResourceHolder(R.string.share_garsara_result_description_high_sharing, "share.example/thePoet")),
            shareTextFor(8.0),
        )
        assertEquals(
            ShareText(ResourceHolder(R.string.share_garsara_result_description_low_sharing, "share.example/theResearcher")),
            shareTextFor(1.0),
        )
    }
}
