package app.core

/** Base of the change-goal entry point's one-shot view events. */
abstract class CoroutineLauncher
