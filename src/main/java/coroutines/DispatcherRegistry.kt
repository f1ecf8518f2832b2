package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers, under the names the view-model DI reads them by. */
object DispatcherRegistry {
    @JvmStatic val defaultScheduler: CoroutineDispatcher get() = Dispatchers.Default
    @JvmStatic val ioScheduler: CoroutineDispatcher get() = Dispatchers.IO
}
