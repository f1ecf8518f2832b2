/*
 * Checks how the result view model maps a score to a level and an image, and that sharing passes
 * the score on. resultFor builds a new view model for each score, with both destination flags
 * false, and the level and image are already set in the first state.
 */
package com.zalvara.reverihealth.feature.garsara.presentation.result.viewmodel

import android.app.Application
import app.config2.AppBuildConfig
import app.destinations.GarsaRaResultDestination
import app.garsara.state.DestinationConfig
import app.garsara.state.SharedResultState
import app.garsara.state.ShowSharedResultAction
import app.holder.ResourceHolder
import com.zalvara.reverihealth.R
import hypno.testing.RecordingTracker
import hypno.testing.dispatcherFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resultanalytics.GarsaRaResultAnalyticsHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarsaRaResultViewModelTest {

    private fun resultFor(score: Double) = GarsaRaResultViewModel(
        GarsaRaResultAnalyticsHandler(dispatcherFor(RecordingTracker())),
        DestinationConfig(GarsaRaResultDestination(score, false, false), AppBuildConfig()),
    )

    @Test
    fun theLevelFollowsTheScoreAtTheBoundaries() {
        // Worked boundaries: 0.0 and 3.9 give low, 4.0 and 6.9 give medium, and 7.0 and 10.0 give
        // high. The lower bounds 4.0 and 7.0 are inclusive.
        val levels = listOf(0.0, 3.9, 4.0, 6.9, 7.0, 10.0).map { resultFor(it).stateFlow.value.level }
        val low = ResourceHolder(R.string.garsara_result_level_low)
        val medium = ResourceHolder(R.string.garsara_result_level_medium)
        val high = ResourceHolder(R.string.garsara_result_level_high)
        assertEquals(listOf(low, low, medium, medium, high, high), levels)
        // The image switches together with the level, so 7.0 already gives the high drawable.
        assertEquals(R.drawable.garsara_result_high, resultFor(7.0).stateFlow.value.imageRes)
    }

    @Test
    fun theSharedResultCarriesTheScore() {
        val vm = resultFor(5.5)
        // The shared result event carries the score exactly as the destination gave it, 5.5.
        vm.onAction(ShowSharedResultAction)
        assertEquals(SharedResultState(5.5), vm.stateFlow.value.viewEvent)
    }
}
