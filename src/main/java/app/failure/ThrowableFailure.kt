package app.failure

/**
 * A failure built from a throwable always gets severity 0. The other constructor takes the
 * severity from the caller.
 */
class ThrowableFailure : Failure {
    // The throwable is required but not kept
    constructor(value: Any?, throwable: Throwable) : super(value, 0)

    constructor(value: Any?, severity: Int) : super(value, severity)
}
