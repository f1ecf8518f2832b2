package app.account.session

/** How this run of the app started: COLD when the last run did not finish its on-start tasks. */
enum class StartupMode {
    COLD,
    WARM,
}
