package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * The observers of the whole app's lifecycle (ProcessLifecycleOwner), added when the app starts.
 */
class AppLifecycleObservers(val observers: Set<LifecycleObserver>) {
    fun register(lifecycle: Lifecycle) {
        observers.forEach(lifecycle::addObserver)
    }
}
