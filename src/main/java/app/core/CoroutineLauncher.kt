package app.core

import app.garsara.state.HypnoWidgetResult

/** Base of the change-goal entry point's one-shot view events. */
abstract class CoroutineLauncher {
    companion object {
        /** The result band of a hypnotizability score, for the test's destinations. */
        @JvmStatic
        fun resultForScore(score: Double) = HypnoWidgetResult.forScore(score)
    }
}
