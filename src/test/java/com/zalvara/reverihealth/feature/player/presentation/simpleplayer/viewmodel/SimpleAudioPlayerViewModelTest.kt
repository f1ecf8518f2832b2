/*
 * Builds the simple audio player view model by hand, with a RecordingPlayer behind the
 * PlayerController, then checks what reaches that player. Creating the view model is enough to
 * queue its goal's intro. A back click then does two things: it sets the navigation event before
 * onAction returns, and it stops the player later on the main thread.
 */
package com.zalvara.reverihealth.feature.player.presentation.simpleplayer.viewmodel

import app.analytics.events.AnalyticsDispatcher
import app.config2.AppBuildConfig
import app.events5.BackButtonClick
import app.events5.NavigateBack
import app.exercise.model.Goal
import app.navigation5.IntroToHypnosisDestination
import app.playback.PlayerController
import com.google.common.util.concurrent.Futures
import guide.testing.GuideTestEnv
import kotlinx.coroutines.Dispatchers
import mapping.MapSimpleAudioPlayerDestinationToMediaItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import player.testing.RecordingPlayer
import testing.awaitMain
import playeranalytics.SimpleAudioPlayerAnalyticsHandler
import simpleplayer.IntroToHypnosisCompletedUseCase
import simpleplayer.SimpleAudioPlayerStateHandler

/** The simple player's rules: its goal's intro plays at once; back stops the audio and navigates back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SimpleAudioPlayerViewModelTest {

    @Test
    fun theGoalsIntroPlaysAndBackStopsItAndNavigatesBack() {
        // RecordingPlayer exposes the media items it received and a stop count, and the assertions
        // read both instead of real playback.
        val player = RecordingPlayer()
        val vm = SimpleAudioPlayerViewModel(
            SimpleAudioPlayerAnalyticsHandler(AnalyticsDispatcher(emptySet())),
            IntroToHypnosisDestination(Goal.ManagePain.value),
            SimpleAudioPlayerStateHandler(AppBuildConfig()),
            PlayerController(Dispatchers.Main, Futures.immediateFuture(player)),
            MapSimpleAudioPlayerDestinationToMediaItem(),
            GuideTestEnv().let { IntroToHypnosisCompletedUseCase(it.appScope, it.guideRepository, it.progressFlow, it.analytics) },
        )
        // Loading runs on Dispatchers.Main, so the item list is empty right after construction and
        // the test must wait for it to fill.
        awaitMain { player.items.isNotEmpty() }
        // Goals after the first two share the generic recording.
        assertEquals(listOf("introToHypnosis/generic"), player.items.map { it.mediaId })

        vm.onAction(BackButtonClick.INSTANCE)
        // The event is checked with no waiting, so the view model must set NavigateBack inside
        // onAction itself. The stop is awaited separately because it only shows up after
        // main-thread work runs.
        assertEquals(NavigateBack.INSTANCE, vm.stateFlow.value.viewEvent)
        awaitMain { player.stops > 0 }
    }
}
