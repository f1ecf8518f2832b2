/*
 * Holds the state of the arm instructions screen and turns each incoming action into a copied
 * state with new button, animation or navigation fields. The constructor builds one initial state
 * from the navigation destination and the build type, logs one screen view, and createInitialState
 * hands that state back. Actions then go through onAction, which passes them to the base class
 * first and then replaces the state with a changed copy of the current one.
 */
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
import viewmodel.base.DelegatingViewModel

/**
 * The analytics handler is used only in init and in the base class constructor, while stateHandler
 * is kept so the destination can be read again when navigating.
 */
class ArmInstructionsViewModel(
  analyticsHandler: ZalviTecActionHandler,
  private val stateHandler: NavigationDependencies,
) : DelegatingViewModel<ArmInstructionsState, ArmInstructionsAction>(analyticsHandler) {
  private val state: ArmInstructionsState

  init {
    // Only the exact id hypnotizabilityTest sets the flag, and any other id selects the regular
    // exercise path.
    val isStartGarsaRa = "hypnotizabilityTest" == stateHandler.destination.exerciseId
    // Both buttons start hidden and the first animation starts playing, while the skip button
    // shows on every build type except RELEASE.
    state = ArmInstructionsState(
      isGarsaRa = isStartGarsaRa,
      isBeginButtonVisible = false,
      isReplayButtonVisible = false,
      isFirstAnimation = true,
      isPlaying = true,
      showSkipButton = stateHandler.appBuildConfig.buildType != BuildType.RELEASE,
      viewEvent = null,
    )
    // The same flag picks which screen-view event is logged, once for each constructed view model.
    if (isStartGarsaRa) {
      analyticsHandler.analytics.logScreenView(HypnotizabilityArmInstructionsEvent.event)
    } else {
      analyticsHandler.analytics.logScreenView(ExerciseEducationUpfrontArmEvent.INSTANCE)
    }
  }

  override fun onAction(action: ArmInstructionsAction) {
    // The base class receives the action before any of the state copies below are made.
    super.onAction(action)
    // Every branch copies the current state, so fields a branch does not name keep their values.
    // Error actions route to NetworkBreadcrumbHandler. Journey and fatal actions carry the
    // destination's fields unchanged. Key actions reset viewEvent to null, as at construction.
    when (action) {
      is ErrorBreadcrumbHandler ->
        updateState(
          stateFlow.value.copy(
            viewEvent = NetworkBreadcrumbHandler.instance,
          ),
        )
      is JourneyBreadcrumbHandler, is FatalBreadcrumbHandler ->
        updateState(
          stateFlow.value.copy(
            viewEvent =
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
          stateFlow.value.copy(
            isReplayButtonVisible = false,
            isFirstAnimation = false,
            isPlaying = true,
          ),
        )
      is AnalyticsBreadcrumbHandler ->
        updateState(
          stateFlow.value.copy(
            isBeginButtonVisible = true,
            isReplayButtonVisible = true,
            isPlaying = false,
          ),
        )

      is KeyBreadcrumbHandler ->
        updateState(
          stateFlow.value.copy(
            viewEvent = null,
          ),
        )
    }
  }

  /**
   * Returns the state built in init, the same object on every call.
   */
  override fun createInitialState(): ArmInstructionsState = state
}
