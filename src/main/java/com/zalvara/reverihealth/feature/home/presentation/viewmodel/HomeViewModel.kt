/*
 * Builds the home screen state and turns user intents into pending navigation events or flag
 * changes. homeState combines the view model's own state with flows for the current goal, the
 * goal's practice exercises, subscription, what's new, get-started items, reminders and the
 * dismissed trial banner. HomeSectionsFactory.toHomeState derives each emitted HomeState from
 * those values. Construction logs a screen view and a viewed event and launches HomeLoadRoutine,
 * and actions pass modified copies of the current homeState to updateState.
 */
package com.zalvara.reverihealth.feature.home.presentation.viewmodel

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.analytics.events.Home
import app.analytics.events.HomeViewedEvent
import viewmodel.base.DelegatingViewModel
import app.exercise.model.Goal
import app.exercise.model.IxvoBex
import app.exercise2.Exercise
import app.exercise2.ExerciseType
import app.alarms.sync.AppStartStore
import app.alarms.sync.SessionsCompletedStore2
import dalvirix.EvvoFen
import dalvirix.GetStartedGuideItem
import getstarted.GetStartedItemsFlow
import getstarted.PracticeItem
import usecase.ObserveCurrentGoalUseCase
import app.home.navigation.AdditionClick
import app.home.navigation.DISMISSED_TRIAL_BANNER
import app.home.navigation.ExerciseCollectionClick
import app.home.navigation.ExerciseItemClick
import app.home.navigation.GetStartedItemClick
import app.home.navigation.HomeView
import app.home.navigation.HomeViewEvent
import app.home.navigation.HomeLoadRoutine
import app.home.navigation.HomeSectionsFactory
import app.home.navigation.HomeState
import app.home.navigation.load
import app.home.navigation.MomentsClick
import app.home.navigation.NavigateToAddition
import app.home.navigation.NavigateToExercise
import app.home.navigation.NavigateToExerciseCollection
import app.home.navigation.NavigateToEvvoFenDetails
import app.home.navigation.NavigateToMoments
import app.home.navigation.NavigateToPractice
import app.home.navigation.NavigateToReminders
import app.home.navigation.NavigateToSubscription
import app.home.navigation.NavigateToTrial
import app.home.navigation.NavigateToWhatsNew
import app.home.navigation.NavigationHandled
import app.home.navigation.PremiumDisabled
import app.home.navigation.PremiumEnabled
import app.home.navigation.RefreshRequested
import app.home.navigation.RemindersClick
import app.home.navigation.SubscriptionClick
import app.home.navigation.SubscriptionPromptDismissed
import app.home.navigation.TrialClick
import app.home.navigation.WhatsNewClick
import app.auth3.PermissionsRepository
import repository.SubscriptionRepository
import app.auth3.WhatsNewRepository
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import subscription.ActiveState
import tracking.HomeAnalyticsHandler
import usecase.ObserveGoalExercisesUseCase
import app.holder.NullStringHolder

/**
 * Home screen state comes from the view model's own state source combined with seven repository
 * and use-case flows. Click actions only set a pending viewEvent, which stays set until
 * NavigationHandled resets it to null.
 */
class HomeViewModel(
    val whatsNewRepository: WhatsNewRepository,
    private val stateHandler: HomeSectionsFactory,
    observeCurrentGoalUseCase: ObserveCurrentGoalUseCase,
    observeGoalExercisesUseCase: ObserveGoalExercisesUseCase,
    subscriptionRepository: SubscriptionRepository,
    remindersRepository: AppStartStore,
    analyticsHandler: HomeAnalyticsHandler,
    getStartedItemsFlow: GetStartedItemsFlow,
    val permissionsRepository: PermissionsRepository,

    trialAccessStore: SessionsCompletedStore2,
) : DelegatingViewModel<HomeState, HomeViewEvent>(analyticsHandler) {
    /**
     * The four unnamed booleans and the null are positional, so reordering HomeState's constructor
     * parameters would silently change which fields they set; subscription starts as
     * ActiveState.Inactive.
     */
    private val state =
        HomeState(
            homeView =
                HomeView.Baseline,
            goalTitle = NullStringHolder.NULL,
            goalItems = persistentListOf(),
            isGiftingAvailable = false,
            isWhatsNewBadgeVisible = false,
            getStartedItems = persistentListOf(),
            false,
            false,
            false,
            false,
            null,
            ActiveState.Inactive,
        )

    override fun createInitialState(): HomeState = state

    /**
     * Kept as a property because onAction writes DISMISSED_TRIAL_BANNER into its dataStore, and
     * the combine below reads the same key.
     */
    val trialAccessStore = trialAccessStore

    /**
     * Alias of the base class stateFlow; it is the first combined source, read back as HomeState
     * at index 0.
     */
    private val stateSource = stateFlow

    /**
     * Emits the Practice exercises of the current goal: flatMapLatest drops the previous goal's
     * exercise flow whenever the goal changes, and a null goal yields an empty list.
     */
    private val lastCompletedPracticeAt =
        observeGoalExercisesUseCase.observeCurrentGoalUseCase.currentGoal().flatMapLatest { goal ->
            if (goal == null) flowOf(emptyList()) else observeGoalExercisesUseCase.exercisesFor(goal, ExerciseType.Practice)
        }

    /**
     * combine over a list loses element types, so each value is cast back by index, and the list
     * order must match toHomeState's parameter order or a ClassCastException is thrown at runtime.
     * For example, values[7] is true only when DISMISSED_TRIAL_BANNER is stored as true and is
     * false when the key is missing. Nothing is emitted until all eight flows have emitted at
     * least once.
     */
    @Suppress("UNCHECKED_CAST")
    val homeState: StateFlow<HomeState> =
        combine(
            listOf(
                stateSource,
                observeCurrentGoalUseCase.currentGoal(),
                lastCompletedPracticeAt,
                subscriptionRepository.subscriptionStateFlow,
                whatsNewRepository.observeWhatsNew(),
                getStartedItemsFlow.observe(),
                remindersRepository.remindersFlow(),
                trialAccessStore.dataStore.data.map { it[DISMISSED_TRIAL_BANNER] == true },
            ),
        ) { values ->
            stateHandler.toHomeState(
                values[0] as HomeState,
                values[1] as Goal?,
                values[2] as List<Exercise>,
                values[3] as ActiveState,
                values[4] as Boolean,
                values[5] as List<GetStartedGuideItem>,
                values[6] as List<IxvoBex>,
                values[7] as Boolean,
            )
        }.collectWithTimeout(
            state,
        )

    /**
     * Collectors receive only states already processed by toHomeState.
     */
    override fun getStateSource(): StateFlow<HomeState> = homeState

    init {
        val analytics = analyticsHandler.analytics
        // Logged once per view model instance, not on every recomposition or refresh.
        analytics.logScreenView(Home.INSTANCE)
        analytics.logEvent(HomeViewedEvent.INSTANCE)
        // HomeLoadRoutine(this) is passed directly as the coroutine block, so it runs in
        // viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch(block = HomeLoadRoutine(this))
    }

    /**
     * PremiumEnabled and PremiumDisabled only toggle isGiftingAvailable; every click action sets
     * viewEvent, and dismissing the subscription prompt also writes to storage.
     */
    override fun onAction(action: HomeViewEvent) {
        super.onAction(action)
        // Copies come from homeState, the derived state, so every field set by toHomeState is
        // passed back through updateState along with the changed field.
        val currentStateFlow = homeState
        // A second click before NavigationHandled replaces the pending viewEvent rather than
        // queueing it. RefreshRequested leaves the state untouched and runs
        // HomeViewModelLoadLambda instead.
        when (action) {
            is ExerciseItemClick -> updateState(currentStateFlow.value.copy(viewEvent = NavigateToExercise(action.exerciseId)))
            is AdditionClick -> updateState(currentStateFlow.value.copy(viewEvent = NavigateToAddition))
            is PremiumEnabled -> updateState(currentStateFlow.value.copy(isGiftingAvailable = true))
            is PremiumDisabled -> updateState(currentStateFlow.value.copy(isGiftingAvailable = false))
            is SubscriptionPromptDismissed -> {
                // The banner is hidden in state at once, without waiting for the storage write
                // below.
                updateState(currentStateFlow.value.copy(shouldShowTrialBanner = false))
                // The write runs asynchronously; once it completes, values[7] in the combine
                // becomes true and toHomeState receives it on every later emission, so the
                // dismissal outlives this view model.
                viewModelScope.launch { trialAccessStore.dataStore.edit { it[DISMISSED_TRIAL_BANNER] = true } }
            }
            is ExerciseCollectionClick -> updateState(currentStateFlow.value.copy(viewEvent = NavigateToExerciseCollection()))
            is MomentsClick -> updateState(currentStateFlow.value.copy(viewEvent = NavigateToMoments()))
            is GetStartedItemClick ->
                when (val exercise = action.getStartedAction) {
                    is EvvoFen ->
                        updateState(
                            currentStateFlow.value.copy(
                                viewEvent = NavigateToEvvoFenDetails(exercise.id)
                            )
                        )

                    is PracticeItem ->
                        updateState(
                            currentStateFlow.value.copy(
                                viewEvent = NavigateToPractice
                            )
                        )
                }
            is WhatsNewClick -> updateState(currentStateFlow.value.copy(viewEvent = NavigateToWhatsNew))
            is RemindersClick -> updateState(currentStateFlow.value.copy(viewEvent = NavigateToReminders))
            is SubscriptionClick -> updateState(currentStateFlow.value.copy(viewEvent = NavigateToSubscription))
            is TrialClick -> updateState(currentStateFlow.value.copy(viewEvent = NavigateToTrial()))
            is NavigationHandled -> updateState(currentStateFlow.value.copy(viewEvent = null))
            is RefreshRequested -> viewModelScope.launch { load() }
        }
    }
}
