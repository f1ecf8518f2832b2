/*
 * Drives the eye instructions screen, turning each action into a copy of the current state with
 * changed flags or a new viewEvent. Init reads the destination to set the test flag, builds the
 * first state and logs one of two screen views, and createInitialState returns that state.
 * onAction forwards each action to the base class, then stores the updated copy, and navigation or
 * dismissal points the screen on to arm instructions.
 */
package com.zalvara.feature.sollevik.presentation.eye.viewmodel

import app.analytics.events.ExerciseEducationUpfrontEyes
import app.analytics.events.HypnotizabilityFaceWithEyeInstructionsEvent
import app.config2.BuildType
import exercise.analytics.ExerciseAnalyticsHandler
import app.navigation2.EyeTestInstructionsState
import app.navigation2.NavigateToArmInstructions
import app.navigation2.NavigationDependencies
import app.navigation2.NavigationTarget
import app.navigation2.ViewAction
import app.navigation2.ViewActionClose
import app.navigation2.ViewActionDismiss
import app.navigation2.ViewActionNavigate
import app.navigation2.ViewActionPress
import app.navigation2.ViewActionReplay
import app.navigation2.ViewActionStart
import viewmodel.base.DelegatingViewModel

/**
 * stateHandler supplies the destination for the flag in init and again for each arm-instructions
 * navigation event.
 */
class EyeInstructionsViewModel(
  analyticsHandler: ExerciseAnalyticsHandler,
  private val stateHandler: NavigationDependencies,
) : DelegatingViewModel<EyeTestInstructionsState, ViewAction>(analyticsHandler) {
  private val state: EyeTestInstructionsState

  init {
    // For example, exerciseId hypnotizabilityTest gives true and the hypnotizability event below,
    // while any other id gives false.
    val isStartGarsaRa = "hypnotizabilityTest" == stateHandler.destination.exerciseId
    // showSkipButton is false only for RELEASE builds, and both buttons start hidden while the
    // first animation plays.
    state = EyeTestInstructionsState(
      isGarsaRa = isStartGarsaRa,
      isBeginButtonVisible = false,
      isReplayButtonVisible = false,
      isFirstAnimation = true,
      isPlaying = true,
      showSkipButton = stateHandler.appBuildConfig.buildType != BuildType.RELEASE,
      viewEvent = null,
    )
    if (isStartGarsaRa) {
      analyticsHandler.analytics.logScreenView(HypnotizabilityFaceWithEyeInstructionsEvent.event)
    } else {
      analyticsHandler.analytics.logScreenView(ExerciseEducationUpfrontEyes.INSTANCE)
    }
  }

  /**
   * Start puts the NavigationTarget value into viewEvent, and Press restarts playback with the
   * replay button hidden; a set viewEvent stays until Close clears it or another navigation
   * replaces it.
   */
  override fun onAction(action: ViewAction) {
    // Forwarding comes first, so the base class handles the action before the state is replaced.
    super.onAction(action)
    // Each branch copies the current state, keeping unnamed fields. Navigate and dismiss both lead
    // to arm instructions with the same destination fields. Replay also clears isFirstAnimation,
    // unlike the arm screen's matching branch. Close resets viewEvent to null.
    when (action) {
      is ViewActionStart ->
        updateState(
          stateFlow.value.copy(
            viewEvent = NavigationTarget,
          ),
        )
      is ViewActionNavigate, is ViewActionDismiss ->
        updateState(
          stateFlow.value.copy(
            viewEvent =
              NavigateToArmInstructions(
                exerciseId = stateHandler.destination.exerciseId,
                variantId = stateHandler.destination.variantId,
                isInteractive = stateHandler.destination.isInteractive,
                isInvite = stateHandler.destination.isInvite,
                isOnboarding = stateHandler.destination.isOnboarding,
                isGetStarted = stateHandler.destination.isGetStarted,
              ),
          ),
        )
      is ViewActionPress ->
        updateState(
          stateFlow.value.copy(
            isReplayButtonVisible = false,
            isFirstAnimation = false,
            isPlaying = true,
          ),
        )
      is ViewActionReplay ->
        updateState(
          stateFlow.value.copy(
            isBeginButtonVisible = true,
            isReplayButtonVisible = true,
            isFirstAnimation = false,
            isPlaying = false,
          ),
        )

      is ViewActionClose ->
        updateState(
          stateFlow.value.copy(
            viewEvent = null,
          ),
        )
    }
  }

  /**
   * Returns the state built in init, and nothing in this class rebuilds it.
   */
  override fun createInitialState(): EyeTestInstructionsState = state
}
