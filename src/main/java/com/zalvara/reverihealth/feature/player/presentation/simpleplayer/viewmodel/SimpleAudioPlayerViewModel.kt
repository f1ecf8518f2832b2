/*
 * Drives a single-track audio player screen. On creation it logs an analytics event, loads the
 * destination as one media item and starts playback. Three coroutines collect the controller's
 * player state: one mirrors the playing flag, one derives a title from the current media item id,
 * and one waits for the first ended state to call the completion use case and request navigation
 * back. User actions become play, pause, seek or release calls on the controller. Navigation is
 * sent as a viewEvent in state, and the screen acknowledges it with ViewEventCompleted.
 */
package com.zalvara.reverihealth.feature.player.presentation.simpleplayer.viewmodel

import app.analytics.events.SimpleAudioPlayerEvent
import androidx.lifecycle.viewModelScope
import simpleplayer.IntroToHypnosisCompletedUseCase
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.app.PracticeKey
import app.config2.BuildType
import controls.ControlButtonState
import app.holder.NullStringHolder
import app.holder.ResourceHolder
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mapping.MapSimpleAudioPlayerDestinationToMediaItem
import app.playback.PlayerController
import playeranalytics.SimpleAudioPlayerAnalyticsHandler
import playeranalytics.track
import playernavigation.SimpleAudioPlayerDestination
import simpleplayer.BackButtonClick
import app.events5.NavigateBack
import app.events5.PauseButtonClick
import app.events5.PlayButtonClick
import app.events5.PlayerControlsState
import simpleplayer.SimpleAudioPlayerAction
import app.events5.SimpleAudioPlayerState
import simpleplayer.SimpleAudioPlayerStateHandler
import app.events5.SkipButtonClick
import simpleplayer.ViewEventCompleted
import viewmodel.base.DelegatingViewModel

internal class SimpleAudioPlayerViewModel(
    analyticsHandler: SimpleAudioPlayerAnalyticsHandler,
    destination: SimpleAudioPlayerDestination,
    private val stateHandler: SimpleAudioPlayerStateHandler,
    private val playerController: PlayerController,
    mapSimpleAudioPlayerDestinationToMediaItem: MapSimpleAudioPlayerDestinationToMediaItem,
    private val introToHypnosisCompletedUseCase: IntroToHypnosisCompletedUseCase,
) : DelegatingViewModel<SimpleAudioPlayerState, SimpleAudioPlayerAction>(
    analyticsHandler = analyticsHandler
) {

    /**
     * Position in ms from the controller; distinctUntilChanged drops consecutive repeats, so
     * collectors only see changes.
     */
    val positionFlow = playerController.playerState.map { it.positionMs }.distinctUntilChanged()

    /**
     * Duration in ms, filtered the same way as positionFlow.
     */
    val durationFlow = playerController.playerState.map { it.durationMs }.distinctUntilChanged()

    /**
     * Maps the current media item id to its screen title; any id outside the seven intro keys
     * gives NullStringHolder.NULL, and repeated titles are filtered out.
     */
    val titleFlow = playerController.playerState
        .map { it.currentMediaItemId }
        .map { mediaItemId ->
            when (mediaItemId) {
                PracticeKey.INTRO_TO_HYPNOSIS_AUTO_INDUCTION -> ResourceHolder(R.string.player_screen_title_script_bundle_auto_induction)
                PracticeKey.INTRO_TO_HYPNOSIS_VISUALIZATION -> ResourceHolder(R.string.player_screen_title_script_bundle_regulation)
                PracticeKey.INTRO_TO_HYPNOSIS_TIME_TRAVEL -> ResourceHolder(R.string.player_screen_title_script_bundle_time_travel)
                PracticeKey.INTRO_TO_HYPNOSIS_RELEASE -> ResourceHolder(R.string.player_screen_title_script_bundle_the_release)
                PracticeKey.INTRO_TO_HYPNOSIS_RETURN -> ResourceHolder(R.string.player_screen_title_script_bundle_the_return)
                PracticeKey.INTRO_TO_HYPNOSIS_MEDITATION -> ResourceHolder(R.string.player_screen_title_indeterminate_bundle_guided_meditation)
                PracticeKey.INTRO_TO_HYPNOSIS_MEDITATION_ADD_ON -> ResourceHolder(R.string.player_screen_title_indeterminate_bundle_guided_meditation_add_on)
                else -> NullStringHolder.NULL
            }
        }.distinctUntilChanged()

    /**
     * Shows the auto induction title until titleFlow emits. The third controls flag is true only
     * outside release builds.
     */
    private val initialState = SimpleAudioPlayerState(
        title = ResourceHolder(R.string.player_screen_title_script_bundle_auto_induction),
        backgroundImageRes = R.drawable.ic_meditation,
        PlayerControlsState(
            false,
            0f,
            !stateHandler.buildConfig.isBuildType(BuildType.RELEASE),
            ControlButtonState(true, NullStringHolder.NULL, NullStringHolder.NULL)
        ),
        viewEvent = null,
    )

    /**
     * Hands the base class the prebuilt initialState.
     */
    override fun createInitialState() = initialState

    /**
     * Re-read on each access, so every update below copies from the latest state rather than a
     * snapshot.
     */
    private val state get() = getStateSource()

    init {
        analyticsHandler.tracker.track(
            SimpleAudioPlayerEvent.INSTANCE
        )

        // Playback starts straight from init: the destination becomes the only item in the list,
        // and playWhenReady begins playing once it is loaded.
        val mappedDestination = mapSimpleAudioPlayerDestinationToMediaItem(destination)
        playerController.setMediaItems(
            newMediaItems = listOf(mappedDestination),
            playWhenReady = true
        )

        viewModelScope.launch {
            playerController.playerState.collect { playerState ->
                val currentState = state.value
                // Only isPlaying is replaced; reading state.value inside the collector keeps the
                // title and viewEvent written by the other coroutines.
                updateState(
                    state = currentState.copy(
                        playerControls = currentState.playerControls.copy(
                            isPlaying = playerState.isPlaying
                        )
                    )
                )
            }
        }

        // Unlike the playing flag, the title only reaches state when it changes, because titleFlow
        // is distinct.
        viewModelScope.launch {
            titleFlow.collect { title ->
                updateState(
                    state = state.value.copy(
                        title = title
                    )
                )
            }
        }

        viewModelScope.launch {
            // first suspends until an ended state arrives and then stops collecting, so the steps
            // below run at most once per view model, and never if it is cleared before the end.
            playerController.playerState.first { it.isEnded }
            // Heard to the end: the intro guide's intro-to-hypnosis task is done.
            introToHypnosisCompletedUseCase()
            // Same NavigateBack event as the back button, set only after the completion call
            // returns.
            updateState(
                state = state.value.copy(
                    viewEvent = NavigateBack.INSTANCE
                )
            )
        }
    }

    override fun onAction(action: SimpleAudioPlayerAction) {
        // Base class handling runs before the per-action branch.
        super.onAction(action)

        when (action) {

            is PlayButtonClick -> playerController.controller?.play()

            is PauseButtonClick -> playerController.controller?.pause()

            is BackButtonClick -> {
                // The controller is stopped and released before navigation is requested.
                playerController.stopAndRelease()

                // Update the state of viewEvent to navigate back
                updateState(
                    state = state.value.copy(
                        viewEvent = NavigateBack.INSTANCE
                    )
                )
            }

            is SkipButtonClick -> {
                // Seeks to 3% before the end of the track.
                val duration = playerController.controller?.duration?.toFloat() ?: 0f
                // Example: a 600000 ms track seeks to 600000 - 18000 = 582000 ms. With no
                // controller, duration falls back to 0 and the safe call skips the seek.
                val newPosition = duration - (duration * 0.03f)
                playerController.controller?.seekTo(newPosition.toLong())
            }

            is ViewEventCompleted -> {
                // Clearing the event after the screen handles it keeps the same navigation from
                // being delivered again.
                updateState(
                    state = state.value.copy(
                        viewEvent = null
                    )
                )
            }
        }
    }


}
