/*
 * Checks that the login variant view model rotates its pages on a timer and opens the sign-in
 * sheet on get-started. The timer runs on the main looper, which Robolectric's shadow advances in
 * virtual time, so the test needs no real waiting.
 */
package com.zalvara.reverihealth.feature.login.presentation.home.ui.variant

import android.app.Application
import android.os.Looper
import app.login.variant.GetStartedClickEvent
import app.login.variant.LoginVariantAnalytics
import java.time.Duration
import login.testing.RecordingTracker
import login.testing.recordingAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginVariantViewModelTest {

    @Test
    fun pagesAdvanceEverySixSecondsAndGetStartedOpensTheSignInSheet() {
        val tracker = RecordingTracker()
        val vm = LoginVariantViewModel(LoginVariantAnalytics(recordingAnalytics(tracker)))
        val looper = shadowOf(Looper.getMainLooper())
        // Six seconds gives one step, from page 0 to page 1.
        looper.idleFor(Duration.ofSeconds(6))
        assertEquals(1, vm.stateFlow.value.selectedPage)
        // Twenty-four seconds in total gives four steps. The expected 0 shows that the index wraps
        // back to the first page after them.
        looper.idleFor(Duration.ofSeconds(18))
        assertEquals(0, vm.stateFlow.value.selectedPage)

        // The click shows the call-to-action sheet and records exactly one analytics event.
        vm.onAction(GetStartedClickEvent.INSTANCE)
        assertTrue(vm.stateFlow.value.isCTASheetVisible)
        assertEquals(listOf("tap_get_started"), tracker.names())
    }
}
