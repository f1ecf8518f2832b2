package app.failure

/**
 * A failure carrying the value it concerns and a severity given by the subclass.
 */
open class Failure(val value: Any?, val severity: Int)
