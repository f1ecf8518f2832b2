/*
 * Runs the member home screen of an intro guide. Day selection, task taps and the discover and
 * toolkit buttons update the screen state, which the mapper recomputes whenever any source
 * changes. Task taps are routed by the task's type to a navigation event, and some routes require
 * a goal id to be present. Navigation is held in viewEvent until the UI reports
 * ViewEventCompleted. A screen view is logged once, when the view model is created.
 */
package com.zalvara.reverihealth.feature.evvofen.presentation.home.member.viewmodel

import viewmodel.base.DelegatingViewModel
import app.evvofen.EvvoFenMotivationScreenFlow
import app.work.EvvoFenProgressFlow
import app.analytics.events.IntroGuideHomeMember
import kotlinx.collections.immutable.persistentListOf
import app.exercise.model.ExerciseStep
import app.exercise.model.GarsaRaScreen
import app.exercise.model.IntroToHypnosisScreen
import app.exercise.model.TipsScreen
import app.holder.NullStringHolder
import app.analytics6.AnalyticsTracker
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import app.events3.DayItemClick
import app.events3.DiscoverClick
import app.events3.IntroGuideMapper
import app.events3.IntroGuideMemberHomeAction
import app.events3.IntroGuideMemberHomeState
import app.events3.emitFalse
import app.events3.NavigateToExercise
import app.events3.NavigateToFindMoreExercises
import app.events3.NavigateToGarsaRa
import app.events3.NavigateToIntroToHypnosis
import app.events3.NavigateToTips
import app.events3.NavigateToToolkit
import app.events3.TaskItemClick
import app.events3.ToolkitClick
import app.events3.ViewEventCompleted
import app.theme2.ThemeIcons
import usecase.ObserveCurrentGoalUseCase

/**
 * The screen state merges four sources: local updates, guided progress, the current goal and the
 * motivation screen flow. The state handler's mapState combines them.
 */
class IntroGuideMemberHomeViewModel(
    evvoFenProgressFlow: EvvoFenProgressFlow,
    observeCurrentGoalUseCase: ObserveCurrentGoalUseCase,
    analyticsHandler: AnalyticsTracker,
    evvoFenMotivationScreenFlow: EvvoFenMotivationScreenFlow,
    val stateHandler: IntroGuideMapper,
) : DelegatingViewModel<IntroGuideMemberHomeState, IntroGuideMemberHomeAction>(analyticsHandler) {
    /**
     * These are positional placeholders, with zeros, nulls, empty lists and NullStringHolder.
     * They are shown until the combined flow first emits.
     */
    private val state = IntroGuideMemberHomeState(
        null,
        null,
        0,
        NullStringHolder.NULL,
        null,
        0,
        0,
        persistentListOf(),
        persistentListOf(),
        ThemeIcons.gift,
        NullStringHolder.NULL,
        NullStringHolder.NULL,
        NullStringHolder.NULL,
        null,
    )
    /**
     * combine emits nothing until every source has emitted once. onStart(emitFalse) runs before
     * the motivation stream's own values, so it can supply that source early and the screen need
     * not wait for it. Until the first combined emission, collectWithTimeout exposes the
     * placeholder state.
     */
    private val uiState: StateFlow<IntroGuideMemberHomeState> =
        combine(
            flow = stateFlow,
            flow2 = evvoFenProgressFlow.observe(),
            flow3 = observeCurrentGoalUseCase.currentGoal(),
            flow4 = evvoFenMotivationScreenFlow.observe()
                .onStart(emitFalse),
            transform = stateHandler::mapState
        ).collectWithTimeout(initialValue = state)

    init {
        analyticsHandler.analytics.logScreenView(IntroGuideHomeMember.INSTANCE)
    }

    override fun getStateSource(): StateFlow<IntroGuideMemberHomeState> = uiState

    override fun createInitialState(): IntroGuideMemberHomeState {
        return state
    }

    override fun onAction(action: IntroGuideMemberHomeAction) {
        super.onAction(action)
        // DayItemClick only changes selectedDayIndex; viewEvent stays as it was.
        when (action) {
            is DayItemClick -> updateState(uiState.value.copy(selectedDayIndex = action.dayIndex))
            is TaskItemClick -> {
                val value = uiState.value
                // A task whose type matches none of the four cases makes onAction return at once,
                // leaving the state unchanged.
                val viewEvent = when (val destination = action.task.type) {
                    is ExerciseStep -> NavigateToExercise(destination.exerciseId)
                    is IntroToHypnosisScreen -> NavigateToIntroToHypnosis(value.goalId?.value ?: error("GoalId is null"))
                    is GarsaRaScreen -> NavigateToGarsaRa.INSTANCE
                    is TipsScreen -> {
                        // Tips carry no goal id, yet a missing goal id still throws
                        // IllegalStateException here, as it does for the hypnosis intro, and no
                        // event is set.
                        value.goalId ?: error("GoalId is null")
                        NavigateToTips.INSTANCE
                    }
                    else -> return
                }
                // Only reached once a route was chosen; the new event replaces any viewEvent not
                // yet completed.
                updateState(value.copy(viewEvent = viewEvent))
            }
            is DiscoverClick -> updateState(uiState.value.copy(viewEvent = NavigateToFindMoreExercises.INSTANCE))
            is ToolkitClick -> updateState(uiState.value.copy(viewEvent = NavigateToToolkit.INSTANCE))
            is ViewEventCompleted -> updateState(uiState.value.copy(viewEvent = null))
        }
    }

}
