package testing

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.util.ReflectionHelpers

/**
 * Runs before every Robolectric test (listed in META-INF/services). Compose's AndroidUiDispatcher.Main
 * lives as long as the sandbox, across tests, and posts its callback to the main looper (or the
 * Choreographer) only while it believes none is pending. Robolectric empties the main looper as the
 * next test starts, so a test that ends with that callback still queued would leave the dispatcher
 * waiting for it for good: later tests' recompositions and snapshot notifications would never run.
 * Clearing the two flags just before that emptying lets the next dispatch post afresh; the work
 * left queued runs then.
 */
class UiDispatcherReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = ReflectionHelpers.getStaticField<Lazy<CoroutineContext>>(AndroidUiDispatcher::class.java, "Main\$delegate")
        if (!main.isInitialized()) return
        val dispatcher = main.value[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(ReflectionHelpers.getField<Any>(dispatcher, "lock")) {
            ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
            ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
        }
    }
}
