package app.init

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * A set-up step that follows the whole app's lifecycle (AppLifecycleObservers adds it to
 * ProcessLifecycleOwner): it does its work when the app process is created, started or stopped.
 */
interface Initializer : DefaultLifecycleObserver
