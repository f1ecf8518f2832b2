package com.zalvara.reverihealth.feature.evvofen.presentation.home.member.viewmodel

import viewmodel.base.DelegatingViewModel
import com.google.protobuf.v_2
import app.work.EvvoFenProgressFlow
import app.analytics.events.IntroGuideHomeMember
import exercise.EmptyExercise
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
import app.events3.IntroGuideMemberHomeSuspendFunction
import memberhome.MotivationStartAction
import memberhome.NavigateToExercise
import app.events3.NavigateToFindMoreExercises
import app.events3.NavigateToGarsaRa
import app.events3.NavigateToIntroToHypnosis
import memberhome.NavigateToTips
import app.events3.NavigateToToolkit
import app.events3.TaskItemClick
import app.events3.ToolkitClick
import memberhome.ViewEventCompleted
import app.theme2.ThemeIcons
import usecase.ObserveCurrentGoalUseCase

/**
 * The screen state merges four sources: local updates, guided progress, the current goal and the
 * motivation screen flow. IntroGuideMemberHomeSuspendFunction combines them.
 */
class IntroGuideMemberHomeViewModel(
    evvoFenProgressFlow: EvvoFenProgressFlow,
    observeCurrentGoalUseCase: ObserveCurrentGoalUseCase,
    analyticsHandler: AnalyticsTracker,
    evvoFenMotivationScreenFlow: v_2,
    val stateHandler: IntroGuideMapper,
) : DelegatingViewModel<IntroGuideMemberHomeAction, IntroGuideMemberHomeState>(analyticsHandler) {
    /**
     * These are positional placeholders, with zeros, nulls, EmptyExercise and NullStringHolder.
     * They are shown until the combined flow first emits.
     */
    private val state = IntroGuideMemberHomeState(
        null,
        null,
        0,
        NullStringHolder,
        null,
        0,
        0,
        EmptyExercise,
        EmptyExercise,
        ThemeIcons.gift,
        NullStringHolder,
        NullStringHolder,
        NullStringHolder,
        null,
    )
    /**
     * combine waits until all four flows have emitted. The onStart block runs before the
     * motivation flow's upstream is collected.
     */
    override val stateFlow: StateFlow<IntroGuideMemberHomeState> =
        combine(
            flow = stateUpdates(),
            flow2 = evvoFenProgressFlow.observe(),
            flow3 = observeCurrentGoalUseCase.observe(),
            flow4 = evvoFenMotivationScreenFlow.l()
                .onStart(MotivationStartAction(2, null)),
            transform = IntroGuideMemberHomeSuspendFunction(this, null, 0)
        ).collectWithTimeout(initialValue = state)

    init {
        analyticsHandler.tracker.trackDestination(IntroGuideHomeMember)
    }

    override fun createInitialState(): IntroGuideMemberHomeState {
        return state
    }

    override fun onAction(action: IntroGuideMemberHomeAction) {
        super.onAction(action)
        when (action) {
            is DayItemClick -> updateState(stateFlow.value.copy(selectedDayIndex = action.dayIndex))
            is TaskItemClick -> {
                val value = stateFlow.value
                // Because this when is used as an expression, it must cover every destination
                // type. A new type needs a branch here.
                val viewEvent = when (val destination = action.task.destination) {
                    is ExerciseStep -> NavigateToExercise(destination.exerciseId)
                    is IntroToHypnosisScreen -> NavigateToIntroToHypnosis
                    is GarsaRaScreen -> NavigateToGarsaRa
                    is TipsScreen -> {
                        // Tips navigation needs a loaded goal. If the goal is still null, this
                        // throws IllegalStateException from onAction.
                        val goalId = value.goal?.id ?: error("GoalId is null")
                        NavigateToTips(goalId)
                    }
                }
                updateState(value.copy(viewEvent = viewEvent))
            }
            is DiscoverClick -> updateState(stateFlow.value.copy(viewEvent = NavigateToFindMoreExercises))
            is ToolkitClick -> updateState(stateFlow.value.copy(viewEvent = NavigateToToolkit))
            is ViewEventCompleted -> updateState(stateFlow.value.copy(viewEvent = null))
        }
    }

}
