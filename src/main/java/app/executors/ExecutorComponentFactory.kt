/*
 * Firebase component factory that looks up an Executor registered under one of four qualifier
 * classes and wraps it in h0_2. The constructor's kind chooses the qualifier, the companion's
 * shared instances fix kinds 0 to 3, and create simply delegates to createExecutor.
 */
package app.executors

import Zi.h0_2
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import y5.a_2
import y5.b_2
import y5.c_2
import y5.d_2

class ExecutorComponentFactory(
    val kind: Int,
) : ComponentFactory<Any> {

    // The kind selects which qualified Executor gets wrapped.
    fun createExecutor(container: ComponentContainer): h0_2 =
        when (kind) {
            0 -> {
                // The cast to Executor throws ClassCastException if the container returns another
                // type.
                val executor: Executor =
                    container.get(Qualified(a_2::class.java, Executor::class.java)) as Executor
                h0_2(executor)
            }

            1 -> {
                val executor: Executor =
                    container.get(Qualified(c_2::class.java, Executor::class.java)) as Executor
                h0_2(executor)
            }

            2 -> {
                val executor: Executor =
                    container.get(Qualified(b_2::class.java, Executor::class.java)) as Executor
                h0_2(executor)
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, so UI (kind 3) and any other value
                // share the d_2 qualifier.
                val executor: Executor =
                    container.get(Qualified(d_2::class.java, Executor::class.java)) as Executor
                h0_2(executor)
            }
        }

    /**
     * Typed as Any so one factory class serves every kind; callers receive the h0_2 wrapper.
     */
    override fun create(container: ComponentContainer): Any =
        createExecutor(container)

    /**
     * Mapping by branch: BLOCKING uses a_2, LIGHTWEIGHT c_2, BACKGROUND b_2 and UI d_2.
     */
    companion object {
        val BLOCKING: ExecutorComponentFactory = ExecutorComponentFactory(0)
        val LIGHTWEIGHT: ExecutorComponentFactory = ExecutorComponentFactory(1)
        val BACKGROUND: ExecutorComponentFactory = ExecutorComponentFactory(2)
        val UI: ExecutorComponentFactory = ExecutorComponentFactory(3)
    }
}
