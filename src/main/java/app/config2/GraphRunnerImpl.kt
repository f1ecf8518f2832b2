package app.config2

/** MainActivity's name for the handlers of the intents that reach it: the same type as [IntentHandler]. */
typealias GraphRunnerImpl = IntentHandler
