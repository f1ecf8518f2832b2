// Stand-in for androidx.hilt:hilt-work, which Maven Central does not serve. The app's hand-written
// DI graph hands this factory a map from worker class names to assisted factories; WorkManager
// then gets each worker from the factory registered under its class name.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/** Creates one kind of worker with the parameters WorkManager supplies. */
fun interface WorkerAssistedFactory<T : ListenableWorker> {
    fun create(appContext: Context, workerParameters: WorkerParameters): T
}

class HiltWorkerFactory(
    private val workerFactories: Map<String, Provider<out WorkerAssistedFactory<out ListenableWorker>>>,
) : WorkerFactory() {
    /** Null for a class name with no factory, so WorkManager falls back to its default factory. */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = workerFactories[workerClassName]?.get()?.create(appContext, workerParameters)
}
