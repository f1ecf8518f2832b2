package analytics.bridge

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.ExerciseDetailOpened
import app.analytics.events.FavoriteExercises
import app.analytics.events.PairListener
import app.defaults.FavoritesAction
import app.defaults.FavoritesState
import app.defaults.NavigateToExercise

// وقتی viewEvent به یک NavigateToExercise جدید (متفاوت با state قبلی) تغییر کرد، آنالیتیکس بزن
class StateAnalyticsObserver(
    val analytics: AnalyticsDispatcher
) : PairListener<FavoritesAction, FavoritesState> {

    /**
     * Logs only when the new state holds a NavigateToExercise that differs from the old state's.
     */
    override fun onFirst(state: FavoritesState, oldState: FavoritesState) {

        // ✅ رویداد "نمایش" فقط وقتی viewEvent جدید ست شد
        val event = when (val now = state.viewEvent) {
            is NavigateToExercise -> {
                val prev = oldState.viewEvent
                // An equal (==) event carried over from the previous state logs nothing, so
                // re-emitted states don't log twice.
                if (prev == now) return
                ExerciseDetailOpened(
                    now.exerciseId,
                    FavoriteExercises.INSTANCE.name
                )
            }
            // A null or any other view event logs nothing.
            null -> return
            else -> return
        }

        analytics.logEvent(event)
    }

    /**
     * Actions are never logged.
     */
    override fun onSecond(action: FavoritesAction, newState: FavoritesState) {
    }

}
