package detailanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.selection.ExerciseDetailDestinationParams
import app.ui.goals.AuthProvider
import app.ui.goals.ExerciseDetailState

/**
 * The exercise detail's analytics: the view model logs the screen view of [destination]'s exercise
 * through [analytics]; states and actions log nothing more.
 */
class ExerciseDetailAnalyticsHandler(
    val analytics: AnalyticsDispatcher,
    val destination: ExerciseDetailDestinationParams,
) : PairListener<AuthProvider, ExerciseDetailState> {
    override fun onFirst(state: ExerciseDetailState, oldState: ExerciseDetailState) {
    }

    override fun onSecond(action: AuthProvider, state: ExerciseDetailState) {
    }
}
