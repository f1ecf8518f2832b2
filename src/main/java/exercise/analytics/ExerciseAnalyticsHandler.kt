/*
 * Logs an AnimationReplay event named "face_with_eyes" through the dispatcher whenever onSecond
 * receives a ViewActionPress. onFirst logs nothing.
 */
package exercise.analytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnimationReplay
import app.analytics.events.PairListener
import app.navigation2.EyeTestInstructionsState
import app.navigation2.ViewAction
import app.navigation2.ViewActionPress

class ExerciseAnalyticsHandler(val analytics: AnalyticsDispatcher) : PairListener<ViewAction, EyeTestInstructionsState> {
    override fun onFirst(p1: EyeTestInstructionsState?, p2: EyeTestInstructionsState?) {
        val first = p1 as EyeTestInstructionsState?
        val second = p2 as EyeTestInstructionsState?
    }

    override fun onSecond(p1: ViewAction?, p2: EyeTestInstructionsState?) {
        // Both casts are to non-null types, so a null action or a null state throws before any
        // event is logged, even though the state is never read.
        val viewAction = p1 as ViewAction
        val currentState = p2 as EyeTestInstructionsState
        if (viewAction is ViewActionPress) {
            val animation = AnimationReplay("face_with_eyes")
            analytics.logEvent(animation)
        }
    }
}
