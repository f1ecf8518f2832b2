/*
 * Holds the main screen's navigation state and starts the app's background work when the main view
 * model is created. The first init block builds the initial MainState and derives viewState by
 * combining the raw stateFlow with the activity-tab badge flow and the stored appearance mode. The
 * second init block launches startup, subscription, analytics and collector coroutines, some only
 * for signed-in or only for signed-out users, and mirrors the stored delete-account value into
 * mutableEvents. onAction updates the selected tab and navigation visibility on destination
 * changes, records push permission changes, and clears that event on Reset.
 */
package com.zalvara.reverihealth.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.navigation.DestinationChange
import app.navigation.Hide
import app.navigation.MainAction
import app.navigation.MainConfig
import app.navigation.MainStartupPrefetch
import app.navigation.MainState
import app.navigation.NavigationCollector
import app.navigation.RefreshCoroutine
import app.navigation.Reset
import app.navigation.Show
import app.navigation.StateCollector
import app.navigation.EventCollector
import app.navigation.ViewToShowUpdater
import app.analytics.events.PermissionChange
import app.alarms.sync.SessionsCompletedStore2
import app.auth.signin.SignInLinkHandler
import app.auth3.SessionRepository
import app.auth3.PermissionsRepository
import app.auth3.AuthRepository
import review.request.ReviewRequestManager
import app.exercise.reminder.ObserveActivityTabBadgeVisibleUseCase
import app.exercise.reminder.RootViewUseCase
import viewmodel.base.DelegatingViewModel
import app.navigation10.HomeRoute
import app.navigation10.ScienceRoute
import app.navigation10.SettingsRoute
import app.navigation10.ActivityRoute
import app.navigation10.BaseRoute
import app.navigation9.LoadingDestination
import app.text.LocalizedText
import androidx.navigation.NavDestination.Companion.hierarchy
import branch.BranchHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import eventcache.SendCachedAnalyticsEventsUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listener.OnAnalyticsChangedListener
import preferences.AppearanceModeStore
import startup.UseCaseInitializers
import subscription.RefreshSubscriptionDataUseCase
import tracking.Tracker
import userproperties.ObserveUserPropertiesDataChange
import welcome.WelcomeRoute

@HiltViewModel
class MainViewModel @Inject constructor(
    val stateHandler: MainConfig,
    val authRepository: AuthRepository,
    private val tracker: Tracker,
    val storeReviewRepository: ReviewRequestManager,
    val sessionRepository: SessionRepository,
    val getRootViewUseCase: RootViewUseCase,
    val signInLinkClickFlow: SignInLinkHandler,
    val observeUserPropertiesDataChange: ObserveUserPropertiesDataChange,
    val sendCachedAnalyticsEventsUseCase: SendCachedAnalyticsEventsUseCase,
    private val refreshSubscriptionDataUseCase: RefreshSubscriptionDataUseCase,
    private val permissionsRepository: PermissionsRepository,
    useCaseInitializers: UseCaseInitializers,
    private val deleteAccountStore: SessionsCompletedStore2,
    observeActivityTabBadgeVisibleUseCase: ObserveActivityTabBadgeVisibleUseCase,
    branchHelper: BranchHelper,
    appearanceModeStore: AppearanceModeStore,
    analyticsHandler: OnAnalyticsChangedListener
) : DelegatingViewModel<MainState, MainAction>(analyticsHandler) {
    private val initialState: MainState

    override fun createInitialState(): MainState = initialState

    val viewState: StateFlow<MainState>

    /**
     * The state source given to the base class is the merged viewState, not the raw stateFlow, so
     * badge and appearance changes are included in it.
     */
    override fun getStateSource(): StateFlow<MainState> = viewState

    init {
        val isSignedIn = authRepository.isSignedIn()
        // Blocks the calling thread until the stored mode is read, so the very first state already
        // carries it.
        val appearanceMode = runBlocking { appearanceModeStore.readAppearanceMode() }
        // Tab order is fixed here as home, science, activity, settings; the activity tab starts
        // without a badge, and HOME starts selected.
        val mainNavDestinations = persistentListOf<BaseRoute>(HomeRoute.HOME, ScienceRoute.SCIENCE, ActivityRoute(false), SettingsRoute.SETTINGS)
        // Signed-in starts open on the loading route, while signed-out starts open on the welcome
        // route.
        initialState = MainState(
            currentMainNavDestination = mainNavDestinations.first(),
            isNavigationVisible = false,
            mainNavDestinations = mainNavDestinations,
            initialDestination = if (isSignedIn) LoadingDestination.route else WelcomeRoute,
            firebaseEmailActionHandler = "signin.app.example",
            appDeeplinkDomain = "com.example.app",
            appearanceMode = appearanceMode
        )
        // An emission from any of the three flows rebuilds the state: each ActivityRoute is
        // replaced by one carrying the latest badge flag, and appearanceMode is taken from the
        // store. For example, stateFlow holding ActivityRoute(false) with the badge flow at true
        // yields ActivityRoute(true) in viewState.
        viewState =
            combine(
                stateFlow,
                observeActivityTabBadgeVisibleUseCase(),
                appearanceModeStore.observeAppearanceMode()
            ) { state, isActivityBadgeVisible, mode ->
                state.copy(
                    mainNavDestinations = state.mainNavDestinations.map { destination ->
                        if (destination is ActivityRoute) ActivityRoute(isActivityBadgeVisible) else destination
                    }.toPersistentList(),
                    appearanceMode = mode
                )
            }.collectWithTimeout(
            initialState
        )
    }

    /**
     * Holds the latest delete-account value from the DataStore, or null after Reset; being a
     * StateFlow, it does not re-emit a value equal to the current one.
     */
    val mutableEvents = MutableStateFlow<Any?>(null)

    val eventFlow: StateFlow<Any?> = mutableEvents.asStateFlow()

    val branchLinks = branchHelper.linkEvents

    /**
     * The destination of the last Branch link that resolved to one.
     */
    var deeplinkDestination: LocalizedText? = null

    init {
        // Signed-out starts run the startup jobs, while signed-in starts refresh subscription data
        // instead.
        if (!authRepository.isSignedIn()) {
            launchStartupJobs()
        } else {
            viewModelScope.launch { refreshSubscriptionDataUseCase() }
        }
        viewModelScope.launch { sendCachedAnalyticsEventsUseCase() }
        viewModelScope.launch { observeUserPropertiesDataChange() }
        // Each collector is passed directly as the coroutine block and receives this view model.
        viewModelScope.launch(block = StateCollector(this))
        viewModelScope.launch(block = NavigationCollector(this))
        viewModelScope.launch(block = EventCollector(this))
        // A signed-in start shows the loading route until RootViewUseCase has chosen home or
        // onboarding.
        if (authRepository.isSignedIn()) {
            viewModelScope.launch { ViewToShowUpdater(this@MainViewModel).update() }
        }
        viewModelScope.launch(block = RefreshCoroutine(this))
        viewModelScope.launch {
            // mapNotNull skips preference snapshots that lack the key, so mutableEvents keeps its
            // last value until the key appears again or Reset clears it.
            deleteAccountStore.dataStore.data.mapNotNull { it[SessionsCompletedStore2.DELETE_ACCOUNT_KEY] }.collect { mutableEvents.value = it }
        }
        // Each initializer is launched in the scope it carries, not in viewModelScope.
        useCaseInitializers.initializers.forEach { initializer ->
            initializer.scope.launch { initializer.initialize() }
        }
    }

    override fun onAction(action: MainAction) {
        super.onAction(action)

        when (action) {
            is DestinationChange -> {
                // The tab is looked up in viewState (the merged tabs); only the two fields below are written
                // onto stateFlow's own value, so a root view chosen meanwhile is not overwritten by a stale copy.
                val state = viewState.value
                // The last main destination found in the new destination's hierarchy wins
                var currentMainNavDestination = state.currentMainNavDestination
                // If the hierarchy matches no tab, the previous tab stays selected. For example, a
                // hierarchy containing both the home and settings routes selects SETTINGS, because
                // it comes later in the list.
                for (mainNavDestination in state.mainNavDestinations) {
                    if (action.destination.hierarchy.any { screen -> screen.route == mainNavDestination.routeName }) {
                        currentMainNavDestination = mainNavDestination
                    }
                }

                // Navigation is shown only when the destination's own route is in
                // MainConfig.mainNavRoutes; parent routes in its hierarchy are not checked for
                // this.
                updateState(
                    stateFlow.value.copy(
                        currentMainNavDestination = currentMainNavDestination,
                        isNavigationVisible = action.destination.route in MainConfig.mainNavRoutes
                    )
                )
            }

            is Show -> {
                // Show records push permission as not granted and Hide records it as granted, each
                // through updatePushPermission, which also logs the change.
                updatePushPermission(isGranted = false)
            }

            is Hide -> {
                updatePushPermission(isGranted = true)
            }

            is Reset -> {
                mutableEvents.value = null
            }

            else -> Unit
        }
    }

    fun updatePushPermission(isGranted: Boolean) {
        // The flag is written before logging, and a PermissionChange is logged on every call, even
        // when the value is unchanged.
        permissionsRepository.isPushPermissionGranted.value = isGranted
        permissionsRepository.permissionAnalytics.analytics.logEvent(PermissionChange(isGranted))
    }

    /**
     * In this file it is called only from init on a signed-out start. The three jobs run in
     * separate coroutines, so none waits for another, and they can finish in any order.
     */
    fun launchStartupJobs() {
        viewModelScope.launch {
            tracker.start()
        }

        viewModelScope.launch {
            storeReviewRepository.refresh()
        }

        viewModelScope.launch {
            MainStartupPrefetch(this@MainViewModel).prefetch()
        }
    }
}
