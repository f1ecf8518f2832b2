package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The main-thread dispatcher, under the name the view-model DI reads it by. */
object MainDispatcherHolder {
    @JvmStatic val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
}
