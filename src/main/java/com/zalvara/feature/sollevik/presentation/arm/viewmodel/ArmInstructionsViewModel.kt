package com.zalvara.feature.sollevik.presentation.arm.viewmodel

import app.analytics.events.ExerciseEducationUpfrontArmEvent
import app.analytics.events.HypnotizabilityArmInstructionsEvent
import app.breadcrumbs.handlers.AnalyticsBreadcrumbHandler
import app.breadcrumbs.handlers.ArmInstructionsAction
import app.breadcrumbs.handlers.ArmInstructionsState
import app.breadcrumbs.handlers.ErrorBreadcrumbHandler
import app.breadcrumbs.handlers.FatalBreadcrumbHandler
import app.breadcrumbs.handlers.FirstAnimationAction
import app.breadcrumbs.handlers.JourneyBreadcrumbHandler
import app.breadcrumbs.handlers.KeyBreadcrumbHandler
import app.breadcrumbs.handlers.NavigateToExercise
import app.breadcrumbs.handlers.NavigationDependencies
import app.breadcrumbs.handlers.NetworkBreadcrumbHandler
import app.config2.BuildType
import app.zalvitec.ZalviTecActionHandler
import config.BuildTypes
import viewmodel.base.DelegatingViewModel

class ArmInstructionsViewModel(
  analyticsHandler: ZalviTecActionHandler,
  private val stateHandler: NavigationDependencies,
) : DelegatingViewModel<ArmInstructionsAction, ArmInstructionsState>(analyticsHandler) {
  private val state: ArmInstructionsState

  init {
    // Exact, case-sensitive match. It picks test mode and which screen-view event is logged.
    val isStartGarsaRa = "hypnotizabilityTest" == stateHandler.destination.exerciseId
    // Begin and replay start hidden with playback on. The skip button shows only outside release
    // builds.
    state = ArmInstructionsState(
      isGarsaRa = isStartGarsaRa,
      isBeginButtonVisible = false,
      isReplayButtonVisible = false,
      isFirstAnimation = true,
      isPlaying = true,
      showSkipButton = BuildTypes.isNot(BuildType.RELEASE),
      startRoute = null,
    )
    // Logged once per view model instance, at construction, not on each recomposition or action.
    if (isStartGarsaRa) {
      analyticsHandler.analytics.logScreenView(HypnotizabilityArmInstructionsEvent)
    } else {
      analyticsHandler.analytics.logScreenView(ExerciseEducationUpfrontArmEvent)
    }
  }

  override fun onAction(action: ArmInstructionsAction) {
    // Base handling runs first, before this screen's own state change.
    super.onAction(action)
    // Every branch copies the current state, so fields a branch does not name keep their values.
    // Error actions route to NetworkBreadcrumbHandler. Journey and fatal actions carry the
    // destination's fields unchanged. Key actions reset startRoute to null, as at construction.
    when (action) {
      is ErrorBreadcrumbHandler ->
        updateState(
          getStateFlow().value.copy(
            startRoute = NetworkBreadcrumbHandler,
          ),
        )
      is JourneyBreadcrumbHandler, is FatalBreadcrumbHandler ->
        updateState(
          getStateFlow().value.copy(
            startRoute =
              NavigateToExercise(
                exerciseId = stateHandler.destination.exerciseId,
                variantId = stateHandler.destination.variantId,
                isInteractive = stateHandler.destination.isInteractive,
                isInvite = stateHandler.destination.isInvite,
                isOnboarding = stateHandler.destination.isOnboarding,
                isGetStarted = stateHandler.destination.isGetStarted,
              ),
          ),
        )

      is FirstAnimationAction ->
        updateState(
          getStateFlow().value.copy(
            isReplayButtonVisible = false,
            isFirstAnimation = false,
            isPlaying = true,
          ),
        )
      is AnalyticsBreadcrumbHandler ->
        updateState(
          getStateFlow().value.copy(
            isBeginButtonVisible = true,
            isReplayButtonVisible = true,
            isPlaying = false,
          ),
        )

      is KeyBreadcrumbHandler ->
        updateState(
          getStateFlow().value.copy(
            startRoute = null,
          ),
        )
    }
  }

  /**
   * Always the state built in init. Later updates never change it.
   */
  override val initialState: ArmInstructionsState
    get() = state
}
