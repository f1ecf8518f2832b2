package app.exercise2

/**
 * How a variant is played: interactive (the user answers during the session) or not.
 */
enum class InteractionMode {
    Interactive,
    NonInteractive,
}
