/*
 * Builds a MainViewModel on a HomeTestEnv and checks how its state reacts. It covers the first
 * destination for signed-out and signed-in users, how destination changes pick the current tab and
 * bottom bar visibility, and how permission prompt actions and sign-in links surface. Each test
 * calls mainViewModel() for a fresh instance that shares this class's env, goalsRepository,
 * signInLinkHandler and permissionsRepository, so anything set on them before construction (a
 * sign-in, a saved goal) is what the view model sees. Values that settle asynchronously are polled
 * with awaitMain instead of asserted at once.
 */
package com.zalvara.reverihealth.presentation.viewmodel

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import org.robolectric.RobolectricTestRunner
import app.alarms.sync.PermissionsPreferences
import app.alarms.sync.SessionsCompletedStore2
import app.analytics.permissions.PermissionsRepositoryAnalyticsObserver
import app.auth.signin.SignInLinkHandler
import app.auth2.AuthGate
import app.auth3.GoalsRepository
import app.auth3.PermissionsRepository
import app.exercise.model.Goal
import app.exercise.reminder.ObserveActivityTabBadgeVisibleUseCase
import app.exercise.reminder.RootViewUseCase
import app.navigation.DestinationChange
import app.navigation.Hide
import app.navigation.MainConfig
import app.navigation.OpenSignInLink
import app.navigation.Show
import app.navigation.onboarding.OnboardingDestination
import app.navigation10.ActivityRoute
import app.navigation10.SettingsRoute
import app.navigation9.LoadingDestination
import app.navigation9.LoggedInDestination
import branch.BranchHelper
import com.google.android.play.core.review.testing.FakeReviewManager
import deeplink.DeeplinkRegistry
import home.testing.HomeTestEnv
import testing.awaitMain
import home.testing.keepCollected
import home.testing.newDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import listener.OnAnalyticsChangedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import preferences.AppearanceModeStore
import review.request.ReviewRequestManager
import startup.RootView
import startup.UseCaseInitializers
import welcome.WelcomeRoute

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainViewModelTest {
    /**
     * JUnit builds a new test class instance for every test, so each test gets its own env and a
     * sign-in in one test does not carry into another.
     */
    private val env = HomeTestEnv()
    /**
     * Kept as a field so a test can save a goal on the same repository the view model's
     * RootViewUseCase reads.
     */
    private val goalsRepository = GoalsRepository(env.authRepository, env.userRepository)
    /**
     * The same handler goes to the view model, so emitting on its signInLinkClickFlow is what the
     * view model observes.
     */
    private val signInLinkHandler = SignInLinkHandler(env.auth)
    /**
     * Shared with the view model so the test can read isPushPermissionGranted after sending Show
     * or Hide.
     */
    private val permissionsRepository =
        PermissionsRepository(PermissionsPreferences(env.context), PermissionsRepositoryAnalyticsObserver(env.analytics))

    /**
     * Arguments are positional. The `{ }` entries are empty lambdas, DeeplinkRegistry gets an
     * empty resolver list, and the two SessionsCompletedStore2 objects are each built on their own
     * newDataStore() call.
     */
    private fun mainViewModel() = MainViewModel(
        MainConfig(env.buildConfig, DeeplinkRegistry(emptyList())),
        env.authRepository,
        { },
        ReviewRequestManager(env.appScope, env.userRepository, FakeReviewManager(env.context), env.authRepository, env.sessionRepository),
        env.sessionRepository,
        RootViewUseCase(goalsRepository, AuthGate(env.authRepository)),
        signInLinkHandler,
        { },
        { },
        { },
        permissionsRepository,
        UseCaseInitializers(emptySet()),
        SessionsCompletedStore2(newDataStore()),
        ObserveActivityTabBadgeVisibleUseCase(SessionsCompletedStore2(newDataStore())),
        object : BranchHelper {
            // An empty flow completes without emitting, so no Branch link ever reaches the view
            // model in these tests.
            override val linkEvents = emptyFlow<app.branch.BranchLinkParams>()
        },
        AppearanceModeStore(newDataStore()),
        OnAnalyticsChangedListener(env.analytics),
    )

    @Test
    fun signedOutUserStartsAtTheWelcomeRoute() {
        val viewModel = mainViewModel()
        // With no sign-in at all, the first destination must be WelcomeRoute itself, not a loading
        // state.
        assertEquals(WelcomeRoute, viewModel.viewState.value.initialDestination)
        assertEquals("login_graph_route", viewModel.viewState.value.initialDestination.subtitle)
    }

    @Test
    fun signedInUserGoesFromLoadingToHomeOrOnboardingAsTheGoalDecides() {
        // Sign-in happens before the view model is built, so the first instance starts with a user
        // who has no saved goal.
        env.signIn("main-nogoal@example.com")
        val withoutGoal = mainViewModel()
        // createInitialState() shows the state before any goal lookup resolves, which is the
        // loading route. stateFlow then has to move on to onboarding because no goal exists.
        assertEquals(LoadingDestination.route, withoutGoal.createInitialState().initialDestination)
        awaitMain { withoutGoal.stateFlow.value.initialDestination == OnboardingDestination }

        // A second user is signed in and given a goal. resolveRootView is checked directly first,
        // so a failure here points at the use case rather than the view model.
        env.signIn("main-goal@example.com")
        runBlocking { goalsRepository.save(Goal.SleepBetter, null) }
        assertEquals(RootView.LoggedIn, runBlocking { RootViewUseCase(goalsRepository, AuthGate(env.authRepository)).resolveRootView() })
        val withGoal = mainViewModel()
        // With a goal saved before construction, the new view model must leave loading for
        // LoggedInDestination instead of onboarding.
        awaitMain { withGoal.stateFlow.value.initialDestination == LoggedInDestination.INSTANCE }
    }

    @Test
    fun destinationChangesPickTheTabAndTheBottomBar() {
        val viewModel = mainViewModel()
        // The scope keeps viewState collected until scope.cancel() at the end, so its value
        // follows the actions sent below.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.keepCollected(viewModel.viewState)
        awaitMain { true }
        // The settings destination is added to a graph routed "settings_graph_route".
        // addDestination sets the graph as its parent. The graph object itself is dropped, and
        // only that parent link is kept.
        val settings = NavDestination("composable").apply { route = "settings_route" }
        NavGraph(NavGraphNavigator(NavigatorProvider())).apply {
            route = "settings_graph_route"
            addDestination(settings)
            setStartDestination("settings_route")
        }
        // Moving to settings_route must select SettingsRoute.SETTINGS as the current tab, show the
        // navigation, and still list an ActivityRoute among the tabs.
        viewModel.onAction(DestinationChange(settings))
        awaitMain { viewModel.viewState.value.currentMainNavDestination == SettingsRoute.SETTINGS }
        assertTrue(viewModel.viewState.value.isNavigationVisible)
        assertTrue(viewModel.viewState.value.mainNavDestinations.any { it is ActivityRoute })

        // A destination with route "exercise_detail" and no parent graph must hide the navigation.
        // The previously chosen tab stays current, as the next assertion checks.
        viewModel.onAction(DestinationChange(NavDestination("composable").apply { route = "exercise_detail" }))
        awaitMain { !viewModel.viewState.value.isNavigationVisible }
        assertEquals(SettingsRoute.SETTINGS, viewModel.viewState.value.currentMainNavDestination)
        // Cancelling stops the collection started above so it does not outlive the test.
        scope.cancel()
    }

    @Test
    fun permissionPromptAndSignInLinkEvents() {
        val viewModel = mainViewModel()
        // The test expects Show to leave the push permission flag false and Hide to set it true.
        viewModel.onAction(Show)
        assertFalse(permissionsRepository.isPushPermissionGranted.value)
        viewModel.onAction(Hide)
        assertTrue(permissionsRepository.isPushPermissionGranted.value)

        val link = "https://auth-project.example/sign-in-link?oobCode=abc&mode=signIn"
        // A link emitted on the handler's flow must appear in eventFlow as OpenSignInLink carrying
        // the identical string.
        signInLinkHandler.signInLinkClickFlow.tryEmit(link)
        awaitMain { viewModel.eventFlow.value == OpenSignInLink(link) }
    }
}
