package coroutines

/** The app-wide coroutine scope (outlives every screen), under the name the view-model DI casts to. */
typealias ApplicationScope = kotlinx.coroutines.CoroutineScope
