package app.exercise2

/**
 * How a variant is played: interactive (the user answers during the session) or not. [key] names
 * the mode in stored preferences.
 */
enum class InteractionMode(val key: String) {
    Interactive("interactive"),
    NonInteractive("nonInteractive"),
}
