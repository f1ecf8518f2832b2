package com.zalvara.reverihealth.feature.home.presentation.viewmodel

import C0.z_2
import access.AccessStatus
import app.analytics.events.Home
import app.analytics.events.HomeViewedEvent
import viewmodel.base.DelegatingViewModel
import collection.EmptyExercise
import com.google.firebase.messaging.g_2
import app.exercise2.ExerciseType
import app.alarms.sync.DataStoreHolder
import app.ui.compose.CombineFlowBuilder
import dalvirix.EvvoFen
import getstarted.PracticeItem
import goal.ObserveCurrentGoalUseCase
import home.AdditionClick
import home.ExerciseCollectionClick
import app.home.navigation.ExerciseItemClick
import app.home.navigation.GetStartedItemClick
import home.GraphRunnerImpl
import home.HomeAction
import app.home.navigation.HomeLoadRoutine
import app.home.navigation.HomeSectionsFactory
import app.home.navigation.HomeState
import app.home.navigation.HomeViewModelLoadLambda
import home.MomentsClick
import home.NavigateToAddition
import app.home.navigation.NavigateToExercise
import app.home.navigation.NavigateToExerciseCollection
import app.home.navigation.NavigateToEvvoFenDetails
import app.home.navigation.NavigateToMoments
import home.NavigateToPractice
import home.NavigateToReminders
import home.NavigateToSubscription
import home.NavigateToTrial
import home.NavigateToWhatsNew
import home.NavigationHandled
import home.PremiumDisabled
import home.PremiumEnabled
import home.RefreshRequested
import home.RemindersClick
import home.SubscriptionClick
import home.SubscriptionPromptDismissed
import home.TrialClick
import home.WhatsNewClick
import mg.u_2
import app.exercise.reminder.IxvoBexStateFlow
import app.auth3.PermissionsRepository
import app.auth3.ReminderManager
import repository.SubscriptionRepository
import app.auth3.WhatsNewRepository
import theme.GradientStyles
import tracking.HomeAnalyticsHandler
import usecase.ObserveGoalExercisesUseCase
import v7.l_2

/**
 * Home screen state comes from the view model's own state source combined with seven repository
 * and use-case flows. Click actions only set a pending navigationSpec, which stays set until
 * NavigationHandled resets it to null.
 */
class HomeViewModel(
    private val whatsNewRepository: WhatsNewRepository,
    private val stateHandler: HomeSectionsFactory,
    observeCurrentGoalUseCase: ObserveCurrentGoalUseCase,
    observeGoalExercisesUseCase: ObserveGoalExercisesUseCase,
    subscriptionRepository: SubscriptionRepository,
    remindersRepository: ReminderManager,
    analyticsHandler: HomeAnalyticsHandler,
    getStartedItemsFlow: g_2,
    private val permissionsRepository: PermissionsRepository,

    trialAccessStore: DataStoreHolder,
) : DelegatingViewModel<HomeAction, HomeState>(analyticsHandler) {
    /**
     * Seed state with no sessions or collections, subscription not loaded and
     * AccessStatus.Inactive. It is also the starting value handed to toStateFlow below.
     */
    override val state =
        HomeState(
            goal =
                GraphRunnerImpl.Baseline,
            sessionTheme = GradientStyles.Default,
            sessions = EmptyExercise.EMPTY,
            isSubscriptionLoaded = false,
            isSubscriptionLocked = false,
            popularCollections = EmptyExercise.EMPTY,
            false,
            false,
            false,
            false,
            null,
            AccessStatus.Inactive,
        )

    private val trialAccessStore = trialAccessStore

    /**
     * Kotlin runs property initializers in declaration order, so this must stay above stateFlow.
     * If it were declared later, stateFlow would read it as null.
     */
    private val stateSource = getStateSource()

    /**
     * Like stateSource, this must be initialized before stateFlow, because it is one of the
     * combined flows.
     */
    private val lastCompletedPracticeAt =
        l_2.j2(
            IxvoBexStateFlow(
                u_2.w2(observeGoalExercisesUseCase.observeCurrentGoalUseCase.execute()),
                ExerciseType.Practice,
                observeGoalExercisesUseCase,
                0,
            )
        )

    /**
     * Eight flows feed the combined state: the view model's own state source, the current goal,
     * lastCompletedPracticeAt, subscription, what's-new, get-started items, reminders and trial
     * access.
     */
    override val stateFlow =
        toStateFlow(
            CombineFlowBuilder(
                16,
                arrayOf(
                    stateSource,
                    observeCurrentGoalUseCase.execute(),
                    lastCompletedPracticeAt,
                    subscriptionRepository.subscriptionState,
                    whatsNewRepository.observeWhatsNew(),
                    getStartedItemsFlow.m(),
                    remindersRepository.reminderStore.observeReminders(),
                    trialAccessStore.trialAccess,
                ),
                this,
            ),
            state,
        )

    /**
     * Screen and view events are sent from the constructor, so they fire once per view model
     * instance.
     */
    init {
        val analytics = analyticsHandler.analytics
        analytics.trackScreen(Home)
        analytics.trackEvent(HomeViewedEvent)
        l_2.m4(z_2.O(this), null, null, HomeLoadRoutine(this, null), 3)
    }

    /**
     * super.onAction runs first, so the base class sees every action before any state change. Each
     * branch copies the latest value, so fields a branch does not name keep their current values.
     */
    override fun onAction(action: HomeAction) {
        super.onAction(action)
        val currentStateFlow = stateFlow
        // A second click before NavigationHandled replaces the pending navigationSpec rather than
        // queueing it. RefreshRequested leaves the state untouched and runs
        // HomeViewModelLoadLambda instead.
        when (action) {
            is ExerciseItemClick -> updateState(currentStateFlow.value.copy(navigationSpec = NavigateToExercise(action.exerciseId)))
            is AdditionClick -> updateState(currentStateFlow.value.copy(navigationSpec = NavigateToAddition))
            is PremiumEnabled -> updateState(currentStateFlow.value.copy(isUserPremium = true))
            is PremiumDisabled -> updateState(currentStateFlow.value.copy(isUserPremium = false))
            is SubscriptionPromptDismissed -> updateState(currentStateFlow.value.copy(isSubscriptionPromptVisible = false))
            is ExerciseCollectionClick -> updateState(currentStateFlow.value.copy(navigationSpec = NavigateToExerciseCollection))
            is MomentsClick -> updateState(currentStateFlow.value.copy(navigationSpec = NavigateToMoments()))
            is GetStartedItemClick ->
                when (val exercise = action.getStartedClick) {
                    is EvvoFen ->
                        updateState(
                            currentStateFlow.value.copy(
                                navigationSpec = NavigateToEvvoFenDetails(exercise.id)
                            )
                        )

                    is PracticeItem ->
                        updateState(
                            currentStateFlow.value.copy(
                                navigationSpec = NavigateToPractice
                            )
                        )
                }
            is WhatsNewClick -> updateState(currentStateFlow.value.copy(navigationSpec = NavigateToWhatsNew))
            is RemindersClick -> updateState(currentStateFlow.value.copy(navigationSpec = NavigateToReminders))
            is SubscriptionClick -> updateState(currentStateFlow.value.copy(navigationSpec = NavigateToSubscription))
            is TrialClick -> updateState(currentStateFlow.value.copy(navigationSpec = NavigateToTrial()))
            is NavigationHandled -> updateState(currentStateFlow.value.copy(navigationSpec = null))
            is RefreshRequested -> l_2.m4(z_2.O(this), null, null, HomeViewModelLoadLambda(this, null), 3)
        }
    }
}
