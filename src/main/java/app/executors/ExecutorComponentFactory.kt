package app.executors

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread

class ExecutorComponentFactory(
    val kind: Int,
) : ComponentFactory<Any> {

    // The kind selects which qualified Executor gets wrapped.
    fun createExecutor(container: ComponentContainer): ExecutorCoroutineDispatcherImpl =
        when (kind) {
            0 -> {
                val executor: Executor =
                    container.get(Qualified(Background::class.java, Executor::class.java)) as Executor
                ExecutorCoroutineDispatcherImpl(executor)
            }

            1 -> {
                val executor: Executor =
                    container.get(Qualified(Lightweight::class.java, Executor::class.java)) as Executor
                ExecutorCoroutineDispatcherImpl(executor)
            }

            2 -> {
                val executor: Executor =
                    container.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor
                ExecutorCoroutineDispatcherImpl(executor)
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, including 3 and negative values.
                val executor: Executor =
                    container.get(Qualified(UiThread::class.java, Executor::class.java)) as Executor
                ExecutorCoroutineDispatcherImpl(executor)
            }
        }

    override fun create(container: ComponentContainer): Any =
        createExecutor(container)

    companion object {
        // Kind 1 resolves Lightweight and kind 2 resolves Blocking, so renumbering these constants changes
        // which executor each one gets.
        val BLOCKING: ExecutorComponentFactory = ExecutorComponentFactory(0)
        val LIGHTWEIGHT: ExecutorComponentFactory = ExecutorComponentFactory(1)
        val BACKGROUND: ExecutorComponentFactory = ExecutorComponentFactory(2)
        val UI: ExecutorComponentFactory = ExecutorComponentFactory(3)
    }
}
