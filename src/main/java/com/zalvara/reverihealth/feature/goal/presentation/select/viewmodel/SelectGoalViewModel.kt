/*
 * Runs goal selection for the onboarding and change-goal origins, with an optional sub-selection.
 * The starting state is derived from stateHandler.destination: the texts are chosen by origin and
 * sub-selection, the item list is empty, and nothing is selected. uiState combines stateFlow with
 * the current goal through stateHandler.mapState, and every action reads uiState.value and writes
 * a copy back through updateState, which feeds stateFlow and so the combine again. Done launches
 * the save in appScope and sets the navigation event right away, without waiting for the save to
 * finish. The UI clears each event with ViewEventCompleted.
 */
package com.zalvara.reverihealth.feature.goal.presentation.select.viewmodel

import app.analytics.events.ChangeGoalGoalSelectionEvent
import app.analytics.events.GoalSelection
import app.analytics.events.OnboardingGoalSelection
import app.exercise.model.Goal
import app.exercise.model.GoalCategories
import app.goal.origin.BackButtonClick
import app.goal.origin.DoneButtonClick
import app.goal.origin.GoalSelectOrigin
import app.goal.origin.GoalSubSelection
import app.goal.origin.ItemEvent
import app.goal.origin.NavigateBack
import app.goal.origin.NavigateToHome
import app.goal.origin.NavigateToOnboardingGoalSurvey
import app.goal.origin.NavigateToSubSelection
import app.goal.origin.SelectGoalState
import goalselect.SelectGoalStateHandler
import app.goal.origin.SelectedGoal
import app.goal.origin.ViewEventCompleted
import kotlinx.coroutines.CoroutineScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.auth3.GoalsRepository
import app.auth3.OnboardingRepository
import app.goal.routes.SelectGoalDestination
import app.navigation.analytics.NavigationAnalyticsListener
import app.holder.ResourceHolder
import usecase.ObserveCurrentGoalUseCase
import viewmodel.base.DelegatingViewModel

public class SelectGoalViewModel(
    private val appScope: CoroutineScope,
    private val destination: SelectGoalDestination,
    private val stateHandler: SelectGoalStateHandler,
    private val onboardingRepository: OnboardingRepository,
    private val goalsRepository: GoalsRepository,
    observeCurrentGoalUseCase: ObserveCurrentGoalUseCase,
    analyticsHandler: NavigationAnalyticsListener,
) : DelegatingViewModel<SelectGoalState, ItemEvent>(analyticsHandler) {

    /**
     * Must stay above uiState, whose initialValue reads it while properties are initialized in
     * order.
     */
    private val state = stateHandler.destination.let { destination ->
        val origin = destination.origin
        // subSelection is either null or TackleAHabit, as the when over message below shows.
        val subSelection = destination.subSelection
        // texts are string resource ids
        SelectGoalState(
            showProgressBar = when (origin) {
                // Only the onboarding origin shows the onboarding progress bar.
                GoalSelectOrigin.Onboarding -> true
                else -> false
            },
            title = when {
                // The sub-selection check comes first, so a ChangeGoal origin with TackleAHabit
                // still gets this title rather than the change-goal one.
                subSelection == GoalSubSelection.TackleAHabit -> ResourceHolder(2131821237)
                origin == GoalSelectOrigin.ChangeGoal -> ResourceHolder(2131821233)
                else -> ResourceHolder(2131821235)
            },
            message = when (subSelection) {
                // The message depends only on the sub-selection, never on the origin.
                null -> ResourceHolder(2131821234)
                GoalSubSelection.TackleAHabit -> ResourceHolder(2131821236)
            },
            ctaButton = if (origin == GoalSelectOrigin.ChangeGoal) {
                // The ChangeGoal origin gets its own button text; every other origin uses the one
                // below.
                ResourceHolder(2131820610)
            } else {
                ResourceHolder(2131820608)
            },
            items = persistentListOf(),
            selectedGoal = null,
            viewEvent = null,
        )
    }

    /**
     * Public, and also returned by getStateSource, so the UI and onAction both see the mapped
     * state, not the raw stateFlow.
     */
    public val uiState: StateFlow<SelectGoalState> = combine(
            stateFlow,
            observeCurrentGoalUseCase.currentGoal(),
        ) { state, currentGoal ->
            with(stateHandler) {
                state.mapState(
                    destinationSubSelection = destination.subSelection,
                    currentGoal = currentGoal,
                )
            }
        }.collectWithTimeout(
        initialValue = state,
    )

    init {
        // GoalSelection is always logged; a second, origin-specific screen view is added only for
        // Onboarding or ChangeGoal.
        with(analyticsHandler.analytics) {
            logScreenView(GoalSelection.INSTANCE)
            when (analyticsHandler.destination.origin) {
                GoalSelectOrigin.Onboarding -> {
                    logScreenView(OnboardingGoalSelection.INSTANCE)
                }

                GoalSelectOrigin.ChangeGoal -> {
                    logScreenView(ChangeGoalGoalSelectionEvent.INSTANCE)
                }
            }
        }
    }

    override fun onAction(action: ItemEvent) {
        super.onAction(action)
        when (action) {
            is BackButtonClick -> {
                updateState(
                    uiState.value.copy(viewEvent = NavigateBack.INSTANCE),
                )
            }

            is DoneButtonClick -> {
                // Does nothing unless both selectedGoal and its goal are non-null.
                uiState.value.selectedGoal?.goal?.let { selectedGoal ->
                    appScope.launch {
                        // Runs in appScope, so the save is not tied to this view model's lifetime.
                        // Any failure here, including a null user info, surfaces in that scope,
                        // not on this screen.
                        submitSelectedGoal(goal = selectedGoal)
                    }
                    // Set right after the launch, so navigation does not wait for the save.
                    // Onboarding with a goal found in GoalCategories.categories goes to the
                    // survey, and anything else goes home with the origin.
                    updateState(
                        uiState.value.copy(
                            viewEvent = if (
                                stateHandler.destination.origin == GoalSelectOrigin.Onboarding &&
                                GoalCategories.categories.contains(selectedGoal)
                            ) {
                                NavigateToOnboardingGoalSurvey(
                                    goalId = selectedGoal,
                                )
                            } else {
                                NavigateToHome(origin = stateHandler.destination.origin)
                            },
                        ),
                    )
                }
            }

            is SelectedGoal -> {
                // Identity comparison: only the very same item instance counts as a second tap and
                // clears the pick.
                uiState.value.let { viewState ->
                    val selectedItem = when {
                        // tapping the selected goal again clears the selection
                        action.selectedGoal === viewState.selectedGoal -> null
                        else -> action.selectedGoal
                    }
                    // An item with a sub-selection opens it instead of becoming the selection.
                    // selectedGoal is then cleared, so Done does nothing until another pick is made.
                    updateState(
                        if (selectedItem != null && selectedItem.subSelection != null) {
                            viewState.copy(
                                viewEvent = NavigateToSubSelection(
                                    changeReason = stateHandler.destination.changeReason,
                                    subSelection = selectedItem.subSelection,
                                    origin = stateHandler.destination.origin,
                                ),
                                selectedGoal = null,
                            )
                        } else {
                            viewState.copy(
                                selectedGoal = selectedItem,
                            )
                        },
                    )
                }
            }

            is ViewEventCompleted -> {
                // Clears only the event, keeping the selection so that Done still works after a
                // navigation is handled.
                updateState(
                    uiState.value.copy(
                        viewEvent = null,
                    ),
                )
            }
        }
    }

    override fun getStateSource(): StateFlow<SelectGoalState> {
        return uiState
    }

    /**
     * Returns the texts precomputed from the destination; the items are left empty here.
     */
    override fun createInitialState(): SelectGoalState {
        return state
    }

    /**
     * Submits the selected goal: retrieves the user information, resets the goals
     * and saves the user goal to the repository.
     *
     * @param goal The selected goal to be submitted.
     */
    private suspend fun submitSelectedGoal(goal: Goal) {
        // get user info
        val userInfo = onboardingRepository.getUserInfo()!!
        // reset goals
        goalsRepository.resetGoals()

        // save user goal
        goalsRepository.saveUserGoal(
            goal = goal,
            userInfo = userInfo,
        )
    }
}
