/*
 * Reads the start screen's navigation arguments from saved state, builds the start instructions
 * state and merges it with a live playability flag for the exercise. The exposed state is uiState,
 * which combines the base class's stateFlow with IsExercisePlayableFlow, so isPlayable follows the
 * observer while the other fields follow updateState. onAction forwards each action to the base
 * class, then either writes a copy of uiState's current value with a new viewEvent or, for
 * ExploreAction, launches StartInstructionsStateUpdater in viewModelScope.
 */
package com.zalvara.feature.sollevik.presentation.start.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.events.ExerciseEducationUpfrontIntro
import app.analytics.events.HypnotizabilityTestDetailsEvent
import app.analytics2.AnalyticsEventHandler
import app.sollevik.start.BackAction
import app.sollevik.start.CloseAction
import app.sollevik.start.ExploreAction
import app.sollevik.start.PlayAction
import app.sollevik.start.StartInstructionsAction
import app.sollevik.start.StartInstructionsState
import app.sollevik.start.StartInstructionsStateUpdater
import app.sollevik.start.StartProgressEvent
import app.sollevik.start.StartViewEvent
import hypno.destinations.StartSolleVikDestination
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import cache.CacheStore
import usecase.IsExercisePlayableFlow
import viewmodel.base.DelegatingViewModel

class StartInstructionsViewModel(
  analyticsHandler: AnalyticsEventHandler,
  savedStateHandle: SavedStateHandle,
  isExercisePlayableFlow: IsExercisePlayableFlow,
  private val stateHandler: CacheStore,
) : DelegatingViewModel<StartInstructionsState, StartInstructionsAction>(analyticsHandler) {
  /**
   * Readable from outside and built once in init from saved state.
   */
  val args: StartSolleVikDestination
  private val initialUiState: StartInstructionsState
  private val uiState: StateFlow<StartInstructionsState>

  init {
    // exerciseId, isInvite, isOnboarding and isGetStarted are required, so checkNotNull throws
    // IllegalStateException when any one is absent and construction fails.
    val exerciseId = checkNotNull(savedStateHandle.get<String>("exerciseId"))
    val variantId = savedStateHandle.get<String>("variantId")
    // isInteractive is stored as a string: "true" in any letter case gives true, any other text
    // gives false, and a missing key gives null.
    val isInteractive = savedStateHandle.get<String>("isInteractive")?.toBoolean()
    val isInvite = checkNotNull(savedStateHandle.get<Boolean>("isInvite"))
    val isOnboarding = checkNotNull(savedStateHandle.get<Boolean>("isOnboarding"))
    val isGetStarted = checkNotNull(savedStateHandle.get<Boolean>("isGetStarted"))
    args =
      StartSolleVikDestination(
        exerciseId = exerciseId,
        variantId = variantId,
        isInteractive = isInteractive,
        isInvite = isInvite,
        isOnboarding = isOnboarding,
        isGetStarted = isGetStarted,
      )
    val isStartGarsaRa = "hypnotizabilityTest" == exerciseId
    // isInvite decides which button shows: true hides back and shows explore the app, and false
    // does the reverse. isPlayable starts false until the playability flow reports otherwise.
    initialUiState =
      StartInstructionsState(
        isGarsaRa = isStartGarsaRa,
        isPlayable = false,
        isBackButtonVisible = !isInvite,
        isExploreTheAppVisible = isInvite,
        viewEvent = null,
      )
    // Each emission from either flow produces a copy of the base state with isPlayable taken from
    // the latest playability value.
    uiState =
        combine(
          stateFlow,
          isExercisePlayableFlow.observe(exerciseId),
          { state, isPlayable -> state.copy(isPlayable = isPlayable) },
        ).collectWithTimeout(
        initialUiState,
      )
    if (isStartGarsaRa) {
      analyticsHandler.analytics.logScreenView(HypnotizabilityTestDetailsEvent.event)
    } else {
      analyticsHandler.analytics.logScreenView(ExerciseEducationUpfrontIntro.INSTANCE)
    }
  }

  override fun getStateSource(): StateFlow<StartInstructionsState> = uiState

  override fun onAction(action: StartInstructionsAction) {
    super.onAction(action)
    // Branches copy uiState.value rather than stateFlow.value, so the current isPlayable is
    // written into the base state along with the new viewEvent.
    when (action) {
      is PlayAction ->
        updateState(
          uiState.value.copy(
            viewEvent = StartViewEvent,
          ),
        )

      is ExploreAction ->
        viewModelScope.launch(
          block = StartInstructionsStateUpdater(this),
        )

      is BackAction ->
        updateState(
          uiState.value.copy(
            viewEvent = StartProgressEvent,
          ),
        )
      is CloseAction ->
        updateState(
          uiState.value.copy(
            viewEvent = null,
          ),
        )
    }
  }

  override fun createInitialState(): StartInstructionsState = initialUiState
}
