package com.zalvara.reverihealth.presentation.viewmodel

import text.layout.viewModelScope
import app.navigation.DestinationChange
import app.navigation.Hide
import app.navigation.MainConfig
import app.navigation.MainState
import app.navigation.MainStateHandler
import app.navigation.Reset
import app.navigation.Show
import app.navigation.ViewModelAction
import app.analytics.events.PermissionChange
import app.auth3.SessionRepository
import app.auth3.PermissionsRepository
import app.auth3.AuthRepository
import review.request.ReviewRequestManager
import app.exercise.reminder.RootViewUseCase
import viewmodel.base.DelegatingViewModel
import app.startup2.AppearanceMode
import app.navigation10.HomeRoute
import app.navigation10.ScienceRoute
import app.navigation10.SettingsRoute
import app.navigation10.ActivityRoute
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listener.OnAnalyticsChangedListener
import loading.LoadingRoute
import routing.Route
import signin.SignInLinkClickFlow
import startup.UseCaseInitializers
import store.PreferenceStore
import subscription.RefreshSubscriptionDataUseCase
import tracking.Tracker
import userproperties.ObserveUserPropertiesDataChange
import welcome.WelcomeRoute

@HiltViewModel
class MainViewModel @Inject constructor(
    private val stateHandler: MainStateHandler,
    private val authRepository: AuthRepository,
    private val tracker: Tracker,
    private val storeReviewRepository: ReviewRequestManager,
    private val sessionRepository: SessionRepository,
    private val getRootViewUseCase: RootViewUseCase,
    private val signInLinkClickFlow: SignInLinkClickFlow,
    private val observeUserPropertiesDataChange: ObserveUserPropertiesDataChange,
    private val sendCachedAnalyticsEventsUseCase: SendCachedAnalyticsEventsUseCase,
    private val refreshSubscriptionDataUseCase: RefreshSubscriptionDataUseCase,
    private val permissionsRepository: PermissionsRepository,
    useCaseInitializers: UseCaseInitializers,
    private val deleteAccountStore: PreferenceStore<Boolean>,
    observeActivityTabBadgeVisibleUseCase: com.google.firebase.messaging.g_2,
    branchHelper: BranchHelper,
    appearanceModeStore: PreferenceStore<AppearanceMode>,
    analyticsHandler: OnAnalyticsChangedListener
) : DelegatingViewModel<MainState, ViewModelAction>(analyticsHandler) {
    lateinit var themeSelection: Route

    private val initialState: MainState

    override fun createInitialState(): MainState = initialState

    override val viewState: StateFlow<MainState>

    init {
        // The start destination is chosen once here, and a later sign-in does not change it.
        val isSignedIn = authRepository.isSignedIn()
        // This blocks the constructing thread until the store emits, so the first state has the
        // stored mode instead of a default.
        val appearanceMode = runBlocking { appearanceModeStore.observe().first() }
        val mainNavDestinations = persistentListOf(HomeRoute, ScienceRoute, ActivityRoute(false), SettingsRoute)
        initialState = MainState(
            currentDestination = mainNavDestinations.first(),
            isBottomBarVisible = false,
            mainNavDestinations = mainNavDestinations,
            startDestination = if (isSignedIn) LoadingRoute else WelcomeRoute,
            authDomain = "signin.app.example",
            packageName = "com.example.app",
            appearanceMode = appearanceMode
        )
        // Every base state is merged with the latest badge flag and appearance mode. combine emits
        // only after all three sources have emitted, and initialState is served until then.
        // ActivityRoute is matched by type because its flag changes.
        viewState = toStateFlow(
            combine(
                stateFlow,
                observeActivityTabBadgeVisibleUseCase.m(),
                appearanceModeStore.observe()
            ) { state, isActivityBadgeVisible, mode ->
                state.copy(
                    mainNavDestinations = state.mainNavDestinations.map { destination ->
                        if (destination is ActivityRoute) ActivityRoute(isActivityBadgeVisible) else destination
                    }.toPersistentList(),
                    appearanceMode = mode
                )
            },
            initialState
        )
    }

    /**
     * Sign-in link clicks and delete-account values share this slot, so the later write overwrites
     * the earlier one. Reset clears it to null.
     */
    val events = MutableStateFlow<Any?>(null)

    val eventFlow: StateFlow<Any?> = events.asStateFlow()

    val branchLinks = branchHelper.linkEvents

    init {
        // Signed-out starts run the tracker, review and session jobs. Signed-in starts only
        // refresh subscription data.
        if (!authRepository.isSignedIn()) {
            launchStartupJobs()
        } else {
            viewModelScope.launch { refreshSubscriptionDataUseCase() }
        }
        viewModelScope.launch { sendCachedAnalyticsEventsUseCase() }
        viewModelScope.launch { observeUserPropertiesDataChange() }
        viewModelScope.launch { signInLinkClickFlow.collect { events.value = it } }
        // themeSelection is lateinit, and reading it before getRootViewUseCase returns throws
        // UninitializedPropertyAccessException.
        viewModelScope.launch { themeSelection = getRootViewUseCase() }
        viewModelScope.launch { authRepository.refreshToken() }
        viewModelScope.launch { deleteAccountStore.observe().collect { events.value = it } }
        // Each initializer runs in the scope it supplies, so its lifetime follows that scope
        // rather than this ViewModel.
        useCaseInitializers.initializers.forEach { initializer ->
            initializer.scope.launch { initializer.initialize() }
        }
    }

    override fun onAction(action: ViewModelAction) {
        super.onAction(action)

        when (action) {
            is DestinationChange -> {
                // This reads viewState rather than stateFlow, so the copy stored by setState keeps
                // the merged badge flag and mode.
                val state = viewState.value
                // The last main destination found in the new destination's hierarchy wins
                var currentMainNavDestination = state.currentDestination
                // The loop does not break, so the last match wins. If nothing matches, the
                // previous main destination is kept.
                for (mainNavDestination in state.mainNavDestinations) {
                    // Matches the route name against the new destination and each of its parents.
                    if (action.destination.hierarchy.any { screen -> screen.route == mainNavDestination.routeName }) {
                        currentMainNavDestination = mainNavDestination
                    }
                }

                setState(
                    state.copy(
                        currentDestination = currentMainNavDestination,
                        isBottomBarVisible = action.destination.route in MainConfig.mainNavRoutes
                    )
                )
            }

            is Show -> {
                // Show records the permission as not granted, and Hide records it as granted.
                updatePushPermission(isGranted = false)
            }

            is Hide -> {
                updatePushPermission(isGranted = true)
            }

            is Reset -> {
                events.value = null
            }

            else -> Unit
        }
    }

    fun updatePushPermission(isGranted: Boolean) {
        // The repository flag is set before the change is logged.
        permissionsRepository.isPushPermissionGranted.value = isGranted
        permissionsRepository.permissionAnalytics.analytics.logEvent(PermissionChange(isGranted))
    }

    fun launchStartupJobs() {
        viewModelScope.launch {
            tracker.start()
        }

        viewModelScope.launch {
            storeReviewRepository.refresh()
        }

        viewModelScope.launch {
            sessionRepository.refreshSessions()
        }
    }
}
