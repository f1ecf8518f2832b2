/*
 * Checks how AppStartupController picks a cold or warm start from the start-tasks flag in
 * AppStartStore, and how long it keeps the splash screen up. Robolectric's main looper is advanced
 * by hand, so the splash timeout is tested without waiting in real time.
 */
package app.account.session

import androidx.datastore.preferences.core.edit
import app.alarms.sync.AppStartStore
import app.auth2.AuthGate
import home.testing.HomeTestEnv
import testing.awaitMain
import home.testing.newDataStore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppStartupControllerTest {
    private val env = HomeTestEnv()

    /**
     * Each test builds a controller over its own fresh store. The scope runs on Dispatchers.Main,
     * which under Robolectric is the main looper, hence the looper idling and awaitMain below.
     */
    private fun controller(store: AppStartStore) = AppStartupController(
        AuthGate(env.authRepository),
        env.remoteConfigProvider.remoteConfigRepository,
        store,
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main),
        env.analytics,
    )

    @Test
    fun coldStartHoldsTheSplashUntilItTimesOut() {
        val store = AppStartStore(newDataStore())
        val controller = controller(store)
        assertEquals(StartupMode.COLD, controller.startSource)
        assertTrue(controller.shouldShowSplashScreen.value)
        // Idling to 500 ms short of the timeout must still leave the splash up. awaitMain then
        // lets the rest of the time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppStartupController.SPLASH_TIMEOUT_MILLIS - 500))
        assertTrue(controller.shouldShowSplashScreen.value)
        awaitMain { !controller.shouldShowSplashScreen.value }
        // Remote config is fetched on every start.
        awaitMain { env.remoteConfigProvider.remoteConfigRepository.fetchStatusView.value }
    }

    @Test
    fun warmStartShowsHomeAtOnceAndConsumesTheFlag() {
        val store = AppStartStore(newDataStore())
        // Setting startTasksCompletedKey before the controller is built is what makes it report
        // WARM.
        runBlocking { store.dataStore.edit { it[AppStartStore.startTasksCompletedKey] = true } }
        val controller = controller(store)
        assertEquals(StartupMode.WARM, controller.startSource)
        awaitMain(timeoutMs = 2000) { !controller.shouldShowSplashScreen.value }
        // The flag is read once: the next start is cold again.
        assertFalse(runBlocking { store.getCallOnStartTasksHasCompletedAndReset() })
    }
}
