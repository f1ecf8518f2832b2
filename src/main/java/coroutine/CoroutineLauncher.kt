package coroutine

/** Base of the change-goal reason screen's one-shot view events. */
abstract class CoroutineLauncher
