package app.result

/** The value emitSpacingSet sends. */
object SpacingSet
