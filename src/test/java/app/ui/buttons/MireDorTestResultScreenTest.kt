/*
 * Renders MireDorTestResultScreen, taps Share and checks that the chooser intent carries share
 * text with the test link, then taps Close and waits for navigateBack. The view model gets its
 * link base from ShareTestLinksHolder and reports through ShareResultAnalyticsHandler with a
 * RecordingTracker.
 */
package app.ui.buttons

import android.app.Application
import android.content.Intent
import app.destinations.MireDorTestResultDestination
import app.miredor.ShareTestLinksHolder
import app.sharing.ShareTestLinks
import com.zalvara.reverihealth.feature.garsara.presentation.share.result.viewmodel.MireDorTestResultViewModel
import testing.awaitMain
import guide.testing.showScreen
import guide.testing.tap
import hypno.testing.RecordingTracker
import hypno.testing.dispatcherFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shareanalytics.ShareResultAnalyticsHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MireDorTestResultScreenTest {

    @Test
    fun shareOffersTheLevelsTextWithItsLinkAndCloseLeaves() {
        val vm = MireDorTestResultViewModel(
            MireDorTestResultDestination(8.0),
            ShareTestLinksHolder(ShareTestLinks("share.example")),
            ShareResultAnalyticsHandler(dispatcherFor(RecordingTracker())),
        )
        var closed = false
        val activity = showScreen { MireDorTestResultScreen(navigateBack = { closed = true }, viewModel = vm) }
        // The application shadow records activities started from the screen.
        val app = shadowOf(activity.application)

        tap(activity, "Share")
        awaitMain { app.peekNextStartedActivity() != null }
        // Taking the next started activity also removes it from the shadow's queue.
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text sits in the intent wrapped by the chooser; the untyped
        // getParcelableExtra is deprecated, which is why the warning is suppressed.
        @Suppress("DEPRECATION")
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("share.example/thePoet"))

        tap(activity, "Close")
        // Close must both call navigateBack and leave no pending view event.
        awaitMain { closed && vm.stateFlow.value.viewEvent == null }
    }
}
