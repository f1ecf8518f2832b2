package app.account.session

/** What the start shows: the splash screen, or home. */
enum class SplashAndHomeState {
    Splash,
    Home,
}
