package com.zalvara.reverihealth.feature.player.presentation.player.viewmodel

import androidx.lifecycle.viewModelScope
import app.config2.BuildType
import app.holder.NullStringHolder
import kotlinx.coroutines.launch
import app.navigation5.PlayerDestination
import player2.PlaybackController
import player.DebugControlsData
import player.loadExercise
import player.PlayerState
import player.PlayerStateFactory
import app.auth3.GoalExerciseRepository
import viewmodel.base.DelegatingViewModel

class PlayerViewModel(
    val destination: PlayerDestination,
    val exerciseRepository: GoalExerciseRepository,
    private val stateHandler: PlayerStateFactory,
    val sessionRunner: PlaybackController,
) : DelegatingViewModel<PlayerState, Nothing>(null) {

    /**
     * The skip button shows only in release builds. Debug controls show only outside release builds
     * and start with no deeplink values.
     */
    override fun createInitialState() = with(stateHandler) {
        PlayerState(
            isPlaying = false,
            isCompleted = false,
            progress = 0.0f,
            exerciseViewData = null,
            canSkipIntroduction = false,
            showDebugControls = !appBuildConfig.isBuildType(BuildType.RELEASE),
            debugControlsData = DebugControlsData(
                canSkipSegment = false,
                fileName = NullStringHolder.NULL,
                duration = NullStringHolder.NULL,
            ),
        )
    }

    init {
        viewModelScope.launch {
            // If this call throws, the exercise never starts and the screen shows no title.
            val interactionSpec = exerciseRepository.getInteractionSpec(destination)
            sessionRunner.startExercise(interactionSpec)
            // The title, then the segment's skip flags and debug data and the progress as the session goes.
            loadExercise(this@PlayerViewModel)
        }
    }
}
