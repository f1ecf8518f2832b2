package startup

/**
 * Where a signed-in user starts: home when they have chosen a goal, else onboarding.
 */
enum class RootView {
    LoggedIn,
    Onboarding,
}
