/*
 * Checks the outro view model. Its audio starts when the screen opens, and on continue the audio
 * stops and navigation moves to the result with the destination's values. PlayerController gets
 * the recording player through an already completed future, so every play and stop call is
 * recorded for the assertions. The state source is collected in viewModelScope, and that
 * collection is what starts playback.
 */
package com.zalvara.reverihealth.feature.garsara.presentation.outro.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.destinations.GarsaRaOutroDestination as OutroRoute
import app.garsara.outro.ContinueButtonClick
import app.garsara.outro.GarsaRaOutroDestination
import app.garsara.outro.NavigateToResult
import app.notification.background.PracticeNotificationBackgroundUriHolder
import app.playback.PlayerController
import app.resource.ResourceUriProvider
import com.google.common.util.concurrent.Futures
import hypno.testing.RecordingTracker
import hypno.testing.dispatcherFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding.analytics.ContinueButtonObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import player.testing.RecordingPlayer
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarsaRaOutroViewModelTest {

    @Test
    fun continueNavigatesToTheResultAndEndsTheOutroAudio() {
        val player = RecordingPlayer()
        // The route's score and two flags, 7.5, true and false, are expected to come back
        // unchanged in NavigateToResult.
        val vm = GarsaRaOutroViewModel(
            ContinueButtonObserver(dispatcherFor(RecordingTracker())),
            GarsaRaOutroDestination(OutroRoute(7.5, true, false)),
            PlayerController(Dispatchers.Main, Futures.immediateFuture(player)),
            PracticeNotificationBackgroundUriHolder(ResourceUriProvider(RuntimeEnvironment.getApplication(), 1)),
        )
        vm.viewModelScope.launch { vm.getStateSource().collect {} }
        // The outro's audio starts as soon as the screen opens.
        awaitMain { player.items.map { it.mediaId } == listOf("Intro") && player.isPlaying }

        vm.onAction(ContinueButtonClick.INSTANCE)
        // Moving to the result stops the outro's audio, which is the last item.
        awaitMain { player.stops > 0 && !player.isPlaying }
        assertEquals(NavigateToResult(7.5, true, false), vm.getStateSource().value.viewEvent)
    }
}
