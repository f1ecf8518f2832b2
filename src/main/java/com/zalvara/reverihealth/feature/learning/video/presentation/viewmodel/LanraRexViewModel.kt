/*
 * Drives a media playback screen from a Media3 Player. The view model registers itself as the
 * player's listener and copies position, duration and the playing flag into its state after every
 * batch of player events. UI actions become either direct player calls or state changes. When
 * playback starts it launches two coroutines, one running LanraRexResetJob and one running
 * LanraRexPollingLoop, and when playback stops it cancels both; each launch first cancels the job
 * already held in the same field. The item shown is looked up by the destination's id at
 * construction, and the player is released when the view model is cleared.
 */
package com.zalvara.reverihealth.feature.learning.video.presentation.viewmodel

import cache.CacheStore
import androidx.media3.common.Player
import androidx.media3.common.Player.Events
import androidx.media3.common.Player.Listener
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
import androidx.lifecycle.viewModelScope
import viewmodel.base.DelegatingViewModel

class LanraRexViewModel(
    analyticsHandler: AnalyticsStateHandler,
    setMediaPlayerDelegate: LanraRexPlayerListener,
    destination: LanraRexDestination,
    val player: Player,
    learnRepository: LearnDataSourceHolder,
    private val stateHandler: CacheStore,
) : DelegatingViewModel<LanraRexState, LanraRexAction>(
    analyticsHandler, setMediaPlayerDelegate
), Listener {

    /**
     * Handle to the coroutine running LanraRexResetJob; it is replaced on each playback start or
     * controls reveal, and set to null when cancelled.
     */
    private var progressJob: Job? = null

    /** The state handler keeps no state of its own: reductions go to this view model's state. */
    private fun CacheStore.updateStateWithReducer(reducer: LanraRexState.() -> LanraRexState) =
        updateState(stateFlow.value.reducer())

    /**
     * Handle to the coroutine running LanraRexPollingLoop while the player is playing; null
     * otherwise.
     */
    private var controlsJob: Job? = null

    /**
     * Starting state: nothing playing, zero time and duration until the first syncPlayerState, and
     * controls visible.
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

        // The !! makes construction throw if the repository has no item for this id, so the state
        // always gets a lanraRex.
        val lanraRex = learnRepository.getLanraRex(id = lanraRexId)!!
        stateHandler.updateStateWithReducer {
            copy(lanraRex = lanraRex)
        }
    }

    override fun onAction(uiAction: LanraRexAction) {
        super.onAction(uiAction)
        when (uiAction) {
            is PauseClicked ->
                stateHandler.updateStateWithReducer {
                    copy(viewEvent = ResumeClicked.INSTANCE)
                }

            is NextClicked -> {
                // NextClicked toggles playback without touching state; the new playing flag
                // reaches the state later through onEvents.
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }

            is PreviousClicked -> {
                // PreviousClicked toggles control visibility: hiding also cancels progressJob, and
                // showing restarts it only while playing.
                if (stateFlow.value.shouldShowControls) {
                    stateHandler.updateStateWithReducer {
                        copy(
                            shouldShowControls = false
                        )
                    }
                    progressJob?.cancel()
                    progressJob = null
                } else {
                    stateHandler.updateStateWithReducer {
                        copy(
                            shouldShowControls = true
                        )
                    }

                    // isPlaying is read after the update above, which leaves it unchanged, so it
                    // still holds the value from the last player sync.
                    if (stateFlow.value.isPlaying) {
                        progressJob?.cancel()
                        progressJob = null

                        progressJob = viewModelScope.launch {
                            LanraRexResetJob(model = this@LanraRexViewModel)()
                        }
                    }
                }
            }

            is OnSeekChanged -> {
                // Seeks to an absolute position; seekTo takes milliseconds.
                player.seekTo(uiAction.timeMs.toLong())
            }

            is StopClicked -> {
                player.pause()
            }


            is ShuffleClicked ->
                stateHandler.updateStateWithReducer {
                    copy(viewEvent = ResumeClicked.INSTANCE)
                }

            is RepeatClicked ->
                stateHandler.updateStateWithReducer { copy(viewEvent = null) }

        }
    }

    /**
     * Media3 calls this once per batch of player events, so the state is refreshed once per batch
     * rather than once per individual event.
     */
    override fun onEvents(player: Player, events: Events) {
        syncPlayerState()
    }

    fun syncPlayerState() {
        // A negative value, which the player reports when the position or duration is not yet
        // known, is clamped to 0, so the state never holds a negative time.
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
        // Media3 defines Player.STATE_ENDED as 4; reaching the end goes through onAction as
        // ShuffleClicked, which sets viewEvent to ResumeClicked.
        if (playbackState == 4) {
            onAction(ShuffleClicked.INSTANCE)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The previous job in each field is cancelled before its replacement is launched, so a
        // repeated callback does not leave an older job referenced only by nothing.
        if (isPlaying) {
            progressJob?.cancel()
            progressJob = null

            progressJob = viewModelScope.launch {
                LanraRexResetJob(model = this@LanraRexViewModel)()
            }

            controlsJob?.cancel()
            controlsJob = null

            controlsJob = viewModelScope.launch {
                // The loop receives the launched coroutine's own scope, which ties it to
                // controlsJob.
                LanraRexPollingLoop(
                    model = this@LanraRexViewModel,
                )(this)
            }

        } else {
            // On pause or stop both jobs are cancelled and their fields cleared.
            progressJob?.cancel()
            progressJob = null
            controlsJob?.cancel()
            controlsJob = null
        }
    }

    override fun onCleared() {
        // Clean up
        player.removeListener(this)
        // The listener is removed first, then the injected player is released, so that player
        // cannot be used again after this view model is cleared.
        player.release()
    }

    override fun createInitialState(): LanraRexState {
        return uiState
    }
}
