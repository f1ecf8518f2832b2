package v7

/**
 * Base of the science tab's one-shot view events (navigate, share, open an article).
 */
abstract class CoroutineLauncher
