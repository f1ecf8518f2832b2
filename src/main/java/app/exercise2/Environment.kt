package app.exercise2

/**
 * The backend bucket the exercises are read from; the debug menu switches between them.
 */
enum class Environment {
    Dev,
    Staging,
    Production,
}
