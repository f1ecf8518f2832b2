package com.zalvara.reverihealth.feature.player.presentation.player.viewmodel

import androidx.lifecycle.viewModelScope
import app.config2.BuildType
import app.holder.NullStringHolder
import kotlinx.coroutines.launch
import app.navigation5.PlayerDestination
import player2.PlaybackController
import player.DebugControlsData
import player.PlayerState
import player.PlayerStateFactory
import app.auth3.GoalExerciseRepository
import viewmodel.base.DelegatingViewModel

class PlayerViewModel(
    private val destination: PlayerDestination,
    private val exerciseRepository: GoalExerciseRepository,
    private val stateHandler: PlayerStateFactory,
    private val sessionRunner: PlaybackController,
) : DelegatingViewModel<PlayerState, Nothing>(null) {

    /**
     * The skip button shows only in release builds. Debug controls start hidden with no deeplink
     * values.
     */
    override val initialState = with(stateHandler) {
        PlayerState(
            isLoading = true,
            isMuted = false,
            elapsedSeconds = 0.0f,
            haptics = null,
            isPaused = false,
            showSkipButton = appBuildConfig.isBuildType(BuildType.RELEASE),
            debugControls = DebugControlsData(
                visible = false,
                deeplinkUrl = NullStringHolder,
                deeplinkResponseId = NullStringHolder,
            ),
        )
    }

    init {
        viewModelScope.launch {
            // Loading clears only after the spec arrives and before playback starts. If this call
            // throws, isLoading stays true and the exercise never starts.
            val interactionSpec = exerciseRepository.getInteractionSpec(destination)
            setState(stateFlow.value.copy(isLoading = false))
            sessionRunner.startExercise(interactionSpec)
        }
    }
}
