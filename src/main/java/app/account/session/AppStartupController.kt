package app.account.session

import app.alarms.sync.AppStartStore
import app.analytics.events.AnalyticsDispatcher
import app.auth2.AuthGate
import app.remoteconfig.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Works out how the app was started and whether splash or home is shown while starting up.
 */
class AppStartupController(
    getRootViewSplashScreenTask: AuthGate,
    remoteConfigRepository: RemoteConfigRepository,
    appStartPersistentStore: AppStartStore,
    appScope: CoroutineScope,
    val analytics: AnalyticsDispatcher,
) {

    /** Exposes the startup source of this session */
    val startSource: StartupMode

    /**
     * Whether the on-start tasks have completed, read once when this controller is created.
     * See [startupFlow] for how it is used
     */
    var isLaunchCompleted = runBlocking {
        // Runs once at construction and blocks the constructing thread until the store answers;
        // the flag is also reset in the store, so only this instance sees it.
        appStartPersistentStore.getCallOnStartTasksHasCompletedAndReset()
    }

    /**
     * Property initialisers run in declaration order, so isLaunchCompleted is already read here.
     */
    init {
        startSource = if (isLaunchCompleted) {
            StartupMode.WARM
        } else {
            StartupMode.COLD
        }.also {
            // Not awaited; startSource is fixed before this reset runs.
            appScope.launch {
                appStartPersistentStore.resetStartState()
            }
        }

        // Always fetch remote config
        remoteConfigRepository.fetchAndActivate()
    }

    /**
     * An application startup flow that emits whether splash or home should be shown,
     * re-evaluated whenever the root view state or the remote config fetch status changes
     */
    val startupFlow = flow {
        // Emits the value captured at construction once, and combine reuses it for every merged
        // emission. Nothing is emitted until rootViewState or fetchStatusView emits, and the
        // emitted value itself is not used.
        emit(isLaunchCompleted)
    }.combine(
        merge(getRootViewSplashScreenTask.loginRequired.asStateFlow(), remoteConfigRepository.fetchStatusView)
    ) { isLaunchCompleted, fetchStatus ->
        when (isLaunchCompleted to startSource) {
            // Splash is shown only for this pair; every other pair shows Home.
            false to StartupMode.COLD -> {
                 SplashAndHomeState.Splash
            }
            false to StartupMode.WARM -> {
                SplashAndHomeState.Home
            }

            else -> SplashAndHomeState.Home
        }
    }

    /**
     * True while MainActivity holds the splash screen: until the start shows home, or until
     * [SPLASH_TIMEOUT_MILLIS] have passed ([SplashAndHomeStateUpdater] decides, and reports a
     * first launch that timed out).
     */
    val shouldShowSplashScreen: StateFlow<Boolean> = combine(
        flow { RetryDelayCoroutine(this@AppStartupController).run(this) },
        startupFlow,
    ) { timedOut, state ->
        SplashAndHomeStateUpdater(this).createAndInvoke(timedOut, state == SplashAndHomeState.Home) != true
    }.stateIn(appScope, SharingStarted.Eagerly, true)

    companion object {
        const val SPLASH_TIMEOUT_MILLIS = 3_000L
    }
}
