package app.compose

/**
 * Base of the one-shot view events that some screens' states carry (share, close, navigate) until
 * the screen reports them handled.
 */
abstract class ComposableLambdas
