/*
 * Checks that the video view model looks up its video by the id in the saved state, puts it into
 * state and loads its URI into a real ExoPlayer at construction. It also checks that an unknown id
 * fails construction, and how actions toggle the controls and raise and clear the view event. The
 * player is shared by the view model and its listener and is released after every test.
 */
package com.zalvara.reverihealth.feature.learning.video.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.media3.exoplayer.ExoPlayer
import org.robolectric.RuntimeEnvironment
import app.analytics.events.AnalyticsDispatcher
import app.analytics5.AnalyticsStateHandler
import app.auth3.LearnDataSource
import app.auth3.LearnDataSourceHolder
import app.lanrarex.LanraRex
import app.lanrarex.PauseClicked
import app.lanrarex.PreviousClicked
import app.lanrarex.RepeatClicked
import app.lanrarex.ResumeClicked
import app.learning.LanraRexPlayerListener
import app.navigation.lanrarex.LanraRexDestination
import cache.CacheStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanraRexViewModelTest {

    private val video = LanraRex("v1", "Title", "Description", "asset:///learn/v1.mp4")
    private val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()

    /**
     * Builds a view model whose saved state holds the given id, with a data source that knows only
     * video v1.
     */
    private fun viewModel(id: String) = LanraRexViewModel(
        AnalyticsStateHandler(AnalyticsDispatcher(emptySet())),
        LanraRexPlayerListener(player),
        LanraRexDestination(SavedStateHandle(mapOf("lanraRexId" to id, "isGetStarted" to false))),
        player,
        LearnDataSourceHolder(LearnDataSource(listOf(video))),
        CacheStore(),
    )

    @After
    fun release() = player.release()

    @Test
    fun loadsTheVideoByIdIntoStateAndPlayer() {
        val vm = viewModel("v1")
        assertEquals(video, vm.stateFlow.value.lanraRex)
        // Construction has already set the player's media item to the video's URI, so no action is
        // needed first.
        assertEquals("asset:///learn/v1.mp4", player.currentMediaItem?.localConfiguration?.uri.toString())
    }

    /**
     * An id the data source lacks throws a NullPointerException while the view model is built.
     */
    @Test(expected = NullPointerException::class)
    fun unknownVideoIdFailsConstruction() {
        viewModel("missing")
    }

    @Test
    fun tapTogglesControlsAndCloseRaisesThenClearsTheEvent() {
        val vm = viewModel("v1")
        assertTrue(vm.stateFlow.value.shouldShowControls)
        // Each PreviousClicked flips shouldShowControls, starting from shown.
        vm.onAction(PreviousClicked.INSTANCE)
        assertFalse(vm.stateFlow.value.shouldShowControls)
        vm.onAction(PreviousClicked.INSTANCE)
        assertTrue(vm.stateFlow.value.shouldShowControls)

        vm.onAction(PauseClicked.INSTANCE)
        assertEquals(ResumeClicked.INSTANCE, vm.stateFlow.value.viewEvent)
        // RepeatClicked clears the event raised by PauseClicked.
        vm.onAction(RepeatClicked.INSTANCE)
        assertNull(vm.stateFlow.value.viewEvent)
    }
}
