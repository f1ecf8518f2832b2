/*
 * Supplies coroutine dispatchers to a Firebase component container. Each factory instance picks
 * one qualified Executor by its integer kind, fetches it from the container and adapts it with
 * asCoroutineDispatcher. The companion holds one shared instance for each of kinds 0 to 3.
 */
package executors

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import java.util.concurrent.Executor

// Wraps the executor registered under the qualifier of the given kind into a coroutine dispatcher.
class ExecutorFactory(
    val kind: Int
) : ComponentFactory<Any> {

    /**
     * Kinds 0, 1 and 2 map to Background, Blocking and Lightweight, and any other value, negatives
     * included, falls through to UiThread, so ExecutorFactory(7) acts like Quaternary.
     */
    fun createDispatcher(m: ComponentContainer): kotlinx.coroutines.CoroutineDispatcher = when (kind) {
        0 -> m.get(Qualified.qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()
        1 -> m.get(Qualified.qualified(Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
        2 -> m.get(Qualified.qualified(Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
        else -> m.get(Qualified.qualified(UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
    }

    /**
     * The result is typed Any to fit ComponentFactory<Any>, so callers that need the dispatcher
     * type must cast it.
     */
    override fun create(m: ComponentContainer): Any = createDispatcher(m)

    companion object {
        @JvmField
        val Primary: ExecutorFactory = ExecutorFactory(0)

        @JvmField
        val Secondary: ExecutorFactory = ExecutorFactory(1)

        @JvmField
        val Tertiary: ExecutorFactory = ExecutorFactory(2)

        @JvmField
        val Quaternary: ExecutorFactory = ExecutorFactory(3)
    }
}
