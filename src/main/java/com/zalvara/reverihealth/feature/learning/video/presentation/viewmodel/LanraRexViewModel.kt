package com.zalvara.reverihealth.feature.learning.video.presentation.viewmodel

import statehandler.CacheStore
import media.ListItemState
import media.PlayerEvents
import media.PlayerListener
import kotlinx.coroutines.Job
import app.analytics5.AnalyticsStateHandler
import app.auth3.LearnDataSourceHolder
import app.learning.LanraRexPlayerListener
import app.lanrarex.LanraRexAction
import app.lanrarex.LanraRexPollingLoop
import app.lanrarex.LanraRexResetJob
import app.lanrarex.LanraRexState
import app.lanrarex.NextClicked
import app.lanrarex.OnSeekChanged
import app.lanrarex.PauseClicked
import app.lanrarex.PreviousClicked
import app.lanrarex.RepeatClicked
import app.lanrarex.ResumeClicked
import app.lanrarex.ShuffleClicked
import app.lanrarex.StopClicked
import app.navigation.lanrarex.LanraRexDestination
import kotlinx.coroutines.launch
import text.layout.viewModelScope
import viewmodel.base.DelegatingViewModel

/**
 * Holds one player per screen; player state reaches the UI only through stateHandler, refreshed
 * from player callbacks.
 */
class LanraRexViewModel(
    analyticsHandler: AnalyticsStateHandler,
    setMediaPlayerDelegate: LanraRexPlayerListener,
    destination: LanraRexDestination,
    private val player: ListItemState,
    learnRepository: LearnDataSourceHolder,
    private val stateHandler: CacheStore,
) : DelegatingViewModel<LanraRexState, LanraRexAction, Nothing>(
    analyticsHandler, setMediaPlayerDelegate
), PlayerListener {

    private var progressJob: Job? = null

    private var controlsJob: Job? = null

    /**
     * Controls start visible, and the times stay at zero until the first player event syncs them.
     */
    private val uiState = LanraRexState(
        isPlaying = false,
        totalDuration = 0L,
        currentTime = 0L,
        shouldShowControls = true
    )

    init {
        // Initialize player listener
        player.addListener(this)

        val lanraRexId = destination.lanraRexId

        // Throws if the repository has no video for this id, so construction fails instead of
        // showing an empty screen.
        val lanraRex = learnRepository.getLanraRex(id = lanraRexId)!!
        stateHandler.updateStateWithReducer {
            copy(lanraRex = lanraRex)
        }
    }

    /**
     * Action names do not match their effects: NextClicked toggles play and pause, and
     * PreviousClicked toggles the controls.
     */
    override fun onAction(uiAction: LanraRexAction) {
        super.onAction(uiAction = uiAction)
        when (uiAction) {
            is PauseClicked ->
                stateHandler.updateStateWithReducer {
                    copy(isPlayingCopy = ResumeClicked)
                }

            is NextClicked -> {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }

            is PreviousClicked -> {
                if (stateFlow.value.shouldShowControls) {
                    stateHandler.updateStateWithReducer {
                        copy(
                            shouldShowControls = false
                        )
                    }
                    // Hiding the controls also stops the progress job.
                    progressJob?.cancel()
                    progressJob = null
                } else {
                    stateHandler.updateStateWithReducer {
                        copy(
                            shouldShowControls = true
                        )
                    }

                    // The progress job restarts only while playing; a paused player keeps no job
                    // running.
                    if (stateFlow.value.isPlaying) {
                        // The old job is cancelled before a new one starts, so at most one
                        // progress job runs.
                        progressJob?.cancel()
                        progressJob = null

                        progressJob = viewModelScope.launch {
                            LanraRexResetJob(viewModel = this@LanraRexViewModel)
                        }
                    }
                }
            }

            is OnSeekChanged -> {
                player.seekTo(uiAction.timeMs.toLong())
            }

            is StopClicked -> {
                player.pause()
            }


            is ShuffleClicked ->
                stateHandler.updateStateWithReducer {
                    copy(isPlayingCopy = ResumeClicked)
                }

            is RepeatClicked ->
                stateHandler.updateStateWithReducer { copy(isPlayingCopy = null) }

        }
    }

    /**
     * Every player event resyncs all three fields, whatever the event was.
     */
    override fun onEvents(player: ListItemState, events: PlayerEvents) {
        syncPlayerState()
    }

    fun syncPlayerState() {
        // Negative positions or durations from the player are clamped to zero before reaching
        // state.
        val currentTime = player.currentPosition.coerceAtLeast(0)
        val totalDuration = player.duration.coerceAtLeast(0)
        val isPlaying = player.isPlaying
        stateHandler.updateStateWithReducer {
            copy(
                isPlaying = isPlaying,
                currentTime = currentTime,
                totalDuration = totalDuration
            )
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Going through onAction also runs super.onAction, the same path as a user ShuffleClicked.
        if (playbackState == 4) {
            onAction(ShuffleClicked)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // Both jobs are replaced, not added to, so repeated play callbacks never stack loops.
            progressJob?.cancel()
            progressJob = null

            progressJob = viewModelScope.launch {
                LanraRexResetJob(viewModel = this@LanraRexViewModel)
            }

            controlsJob?.cancel()
            controlsJob = null

            controlsJob = viewModelScope.launch {
                LanraRexPollingLoop(
                    viewModel = this@LanraRexViewModel,
                )
            }

        } else {
            // When playback stops, both jobs are cancelled and nothing polls the player while
            // paused.
            progressJob?.cancel()
            progressJob = null
            controlsJob?.cancel()
            controlsJob = null
        }
    }

    override fun onCleared() {
        // Clean up
        player.removeListener(this)
        player.release()
    }

    override fun createInitialState(): LanraRexState {
        return uiState
    }
}
