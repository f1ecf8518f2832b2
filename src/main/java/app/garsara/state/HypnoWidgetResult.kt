package app.garsara.state

/**
 * Hypnotizability level of a test score.
 */
enum class HypnoWidgetResult {
    LOW,
    MEDIUM,
    HIGH;

    companion object {
        /**
         * Scores are on the 0 to 10 scale the test result is kept in: below 4 is low, below 7
         * medium, the rest high.
         */
        @JvmStatic
        fun forScore(score: Double): HypnoWidgetResult = when {
            score < 4.0 -> LOW
            score < 7.0 -> MEDIUM
            else -> HIGH
        }
    }
}
