package app.config2

/** The kind of build the app runs as; debug builds offer extra tools (for example on the email screen). */
enum class BuildType {
    DEBUG,
    RELEASE,
}
