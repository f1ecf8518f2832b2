/*
 * Checks that the brain style view model picks its image and title from the score, that share
 * navigation carries the score, and that completing the event clears it.
 */
package com.zalvara.reverihealth.feature.garsara.presentation.style.viewmodel

import analytics.handlers.AnalyticsEventPairHandler
import android.app.Application
import app.destinations.MellaLioDestination
import app.holder.ResourceHolder
import app.mellalio.MellaLioHolder
import app.mellalio.NavigateToShareResult
import app.mellalio.ShareWithFriendsButtonClick
import app.mellalio.ViewEventCompleted
import com.zalvara.reverihealth.R
import hypno.testing.RecordingTracker
import hypno.testing.dispatcherFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MellaLioViewModelTest {

    @Test
    fun theBrainStyleFollowsTheScoreAndShareCarriesIt() {
        val vm = MellaLioViewModel(
            AnalyticsEventPairHandler(dispatcherFor(RecordingTracker())),
            MellaLioHolder(MellaLioDestination(3.5)),
        )
        // A score of 3.5 maps to the low image and the low title.
        assertEquals(R.drawable.brain_style_low, vm.stateFlow.value.imageRes)
        assertEquals(ResourceHolder(R.string.brain_style_title_low), vm.stateFlow.value.title)

        vm.onAction(ShareWithFriendsButtonClick.INSTANCE)
        assertEquals(NavigateToShareResult(3.5), vm.stateFlow.value.viewEvent)
        // ViewEventCompleted resets the pending event to null, so the navigation is not delivered
        // again.
        vm.onAction(ViewEventCompleted.INSTANCE)
        assertNull(vm.stateFlow.value.viewEvent)
    }
}
