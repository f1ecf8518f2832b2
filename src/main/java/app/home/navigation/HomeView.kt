package app.home.navigation

/**
 * Which home layout shows: the usual one, or the one inviting the user to start the intro guide.
 */
enum class HomeView {
    Baseline,
    IntroGuideNotStarted,
}
