package speech

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.appearance.AppearanceMode
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.compose.ui.platform.LocalContext
import app.navigation.mainNavGraph
import app.navigation.NavigateWithDeeplink
import app.navigation.NavigateWithDestination
import app.navigation.OpenSignInLink
import app.navigation.OpenWebCustomTab
import app.navigation.Reset
import androidx.compose.ui.platform.LocalUriHandler
import timber.log.Timber
import app.navigation9.LoadingDestination
import app.navigation10.BaseRoute
import app.presentation.ui.NavigationItemsContent
import app.presentation.ui.ViewModelEventHandler
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel

/**
 * The root of the app's UI: the navigation host, started where MainViewModel says (the login graph
 * for a signed-out user, the loading route for a signed-in one, which then moves on to home or
 * onboarding as RootViewUseCase decides), with the bottom tabs on the tabs' first screens.
 * [onFinish] is the caller's way out of the screen (ScreenContentLambda passes one); the host's own back
 * handling closes the app from the start destination.
 */
@Composable
fun MainScreen(modifier: Modifier = Modifier, viewModel: MainViewModel, onFinish: () -> Unit = {}) {
    val state by viewModel.viewState.collectAsState()
    val navController = rememberNavController()
    // The start destination is fixed when the host is first built, as the view model says.
    val startRoute = remember { state.initialDestination.subtitle }

    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            ViewModelEventHandler(viewModel, 1)(destination)
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }

    // Leaves the loading route once the root view is known; later changes do not move the user.
    LaunchedEffect(state.initialDestination) {
        val loadingRoute = LoadingDestination.route.subtitle
        val target = state.initialDestination.subtitle
        if (target != loadingRoute && navController.currentDestination?.route == loadingRoute) {
            navController.navigate(target) { popUpTo(loadingRoute) { inclusive = true } }
        }
    }

    // Whether notifications are allowed, as the app comes to the front: home's notification prompt
    // is due only while they are not (PermissionsRepository).
    val context = LocalContext.current
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        ViewModelEventHandler(viewModel, 0)(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }

    // A Branch link's event (DeeplinkNavigator), handled once: the linked route (and over it the one the
    // link asks for first, such as sign-in), the app link itself, or the web page.
    val linkEvent by viewModel.eventFlow.collectAsState()
    val uriHandler = LocalUriHandler.current
    // Account deletion's flag (set while it waits for the sign-in link it mailed) and that link opened, in
    // either order: the re-sign-in screen opens again to take the link (DeleteAccountReauthenticateViewModel).
    var deleteAccount by remember { mutableStateOf(false) }
    LaunchedEffect(linkEvent) {
        val event = linkEvent
        runCatching {
            when (event) {
                is NavigateWithDestination -> {
                    navController.navigate(event.destination.title)
                    event.popupDestination?.takeIf { it != event.destination }?.let { navController.navigate(it.title) }
                }
                is NavigateWithDeeplink -> navController.navigate(event.deeplink)
                is OpenWebCustomTab -> uriHandler.openUri(event.url)
                is Boolean, is OpenSignInLink -> {
                    if (event is Boolean) deleteAccount = event
                    if (!deleteAccount || viewModel.signInLinkClickFlow.signInLinkClickFlow.replayCache.isEmpty()) return@LaunchedEffect
                    deleteAccount = false
                    navController.navigate("delete_account/reauthenticate?isLinkSent=true")
                }
                else -> return@LaunchedEffect
            }
        }.onFailure { Timber.w(it, "Link not opened: %s", event) }
        viewModel.onAction(Reset)
    }

    val dark = when (state.appearanceMode) {
        AppearanceMode.DARK_MODE -> true
        AppearanceMode.LIGHT_MODE -> false
        else -> isSystemInDarkTheme()
    }
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        Scaffold(
            modifier = modifier,
            bottomBar = {
                if (state.isNavigationVisible) {
                    val entry by navController.currentBackStackEntryAsState()
                    NavigationBar(modifier = Modifier.testTag("main_navigation")) {
                        val onSelect = { destination: BaseRoute ->
                            if (entry?.destination?.route != destination.routeName) {
                                navController.navigate(destination.routeName) {
                                    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            }
                        }
                        // The activity tab's badge is shown until the tab is visited (MainViewModel merges the flag in).
                        NavigationItemsContent(state.mainNavDestinations, state.currentMainNavDestination, onSelect, 0).Content(this)
                    }
                }
            },
        ) { padding ->
            NavHost(
                navController = navController,
                startDestination = startRoute,
                modifier = Modifier.padding(padding),
            ) {
                mainNavGraph(navController)
            }
        }
    }
}
