/*
 * Shows GarsaRaOutroScreen with a view model built from an outro destination holding 7.5, true and
 * false. It taps Continue and checks that the screen's callback receives those same three values
 * once the view event is cleared. Each callback call is recorded as a Triple, so order and count
 * are checked against one list.
 */
package executors

import android.app.Application
import app.destinations.GarsaRaOutroDestination as OutroRoute
import app.garsara.outro.GarsaRaOutroDestination
import app.notification.background.PracticeNotificationBackgroundUriHolder
import app.playback.PlayerController
import app.resource.ResourceUriProvider
import com.google.common.util.concurrent.Futures
import com.zalvara.reverihealth.feature.garsara.presentation.outro.viewmodel.GarsaRaOutroViewModel
import testing.awaitMain
import guide.testing.showScreen
import guide.testing.tap
import hypno.testing.RecordingTracker
import hypno.testing.dispatcherFor
import kotlinx.coroutines.Dispatchers
import onboarding.analytics.ContinueButtonObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import player.testing.RecordingPlayer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarsaRaOutroScreenTest {

    @Test
    fun continueOpensTheResultWithTheTestsScoreAndFlags() {
        val vm = GarsaRaOutroViewModel(
            ContinueButtonObserver(dispatcherFor(RecordingTracker())),
            GarsaRaOutroDestination(OutroRoute(7.5, true, false)),
            PlayerController(Dispatchers.Main, Futures.immediateFuture(RecordingPlayer())),
            PracticeNotificationBackgroundUriHolder(ResourceUriProvider(RuntimeEnvironment.getApplication(), 1)),
        )
        val results = mutableListOf<Triple<Double, Boolean, Boolean>>()
        // The callback's three parameters are collected in the order the screen passes them:
        // score, then the two flags.
        val activity = showScreen { GarsaRaOutroScreen({ score, invite, onboarding -> results += Triple(score, invite, onboarding) }, vm) }

        tap(activity, "Continue")
        // The wait needs both a recorded call and viewEvent back to null, so the event is handled
        // and cleared before the assertion. Comparing to a one-element list then fails if a second
        // call has already landed.
        awaitMain { results.isNotEmpty() && vm.getStateSource().value.viewEvent == null }
        assertEquals(listOf(Triple(7.5, true, false)), results)
    }
}
