package com.zalvara.reverihealth.feature.player.presentation.player.viewmodel

import androidx.lifecycle.viewModelScope
import app.config2.BuildType
import app.holder.NullStringHolder
import kotlinx.coroutines.launch
import app.navigation5.PlayerDestination
import player2.PlaybackController
import player.DebugControlsData
import player.PlayerExerciseViewData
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
    override fun createInitialState() = with(stateHandler) {
        PlayerState(
            isPlaying = false,
            isCompleted = false,
            progress = 0.0f,
            exerciseViewData = null,
            canSkipIntroduction = false,
            showDebugControls = appBuildConfig.isBuildType(BuildType.RELEASE),
            debugControlsData = DebugControlsData(
                canSkipSegment = false,
                fileName = NullStringHolder.NULL,
                duration = NullStringHolder.NULL,
            ),
        )
    }

    init {
        viewModelScope.launch {
            // Loading clears only after the spec arrives and before playback starts. If this call
            // throws, isLoading stays true and the exercise never starts.
            val interactionSpec = exerciseRepository.getInteractionSpec(destination)
            updateState(stateFlow.value.copy(exerciseViewData = PlayerExerciseViewData(interactionSpec.exercise.title)))
            sessionRunner.startExercise(interactionSpec)
        }
    }
}
