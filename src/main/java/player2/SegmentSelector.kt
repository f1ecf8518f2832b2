/*
 * Applies values from player flows to the wrapped PlaybackController and keeps no state of its
 * own. Kind 0 moves the current segment, and kind 1 toggles play and pause. Any other kind logs
 * completion analytics and, when a result id exists, launches continuation preparation on the app
 * scope.
 */
package player2

import app.analytics.events.ExerciseCompleted
import app.analytics.events.HypnotizabilityTestCompleted
import app.exercise.model.ExerciseCatalog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// kind 0 receives segment ids; any other kind receives boolean flags
class SegmentSelector(private val state: PlaybackController, private val kind: Int) : FlowCollector<Any?> {

    /**
     * A value of the wrong type for the kind throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> selectSegment(value as String)
            else -> onEvent(value as Boolean)
        }
    }

    suspend fun onEvent(z: Boolean) {
        when (kind) {
            // Only switches between Paused and Playing, so a repeated value leaves the state
            // untouched.
            1 -> if (z && state.segmentState.value is Paused) {
                state.segmentState.value = Playing.INSTANCE
            } else if (!z && state.segmentState.value is Playing) {
                state.segmentState.value = Paused.INSTANCE
            }
            else -> {
                val holder = state.analyticsHandler
                val handler2 = state.playerSessionDelegate
                val sessionId = handler2.resultId

                val exercise = state.exercise
                val exerciseId = exercise.id
                val evp = state.getVariantPackage()

                val dispatcher = holder.analytics
                val event = ExerciseCompleted(
                    exerciseId = exerciseId,
                    isInteractive = state.isPending,
                    variantId = evp?.variantId,
                    graphVersion = evp?.graphVersion,
                    audioVersion = evp?.audioZipVersion,
                    sessionId = sessionId
                )
                dispatcher.logEvent(event)

                // The extra event needs both a finished controller and this exact id.
                if (state.isFinished) {
                    if (exerciseId == "hypnotizabilityTest") {
                        dispatcher.logEvent(HypnotizabilityTestCompleted.INSTANCE)
                    }
                }

                val exerciseIdStr = state.exercise.id
                val completedSessionId = handler2.resultId
                // With no result id, no continuation is launched.
                if (completedSessionId != null) {
                    handler2.appScope.launch { prepareExerciseContinuation(handler2, completedSessionId, exerciseIdStr) }
                }
            }
        }
    }

    private fun selectSegment(segmentId: String) {
        // Selecting the current segment again, or an unknown id, changes nothing.
        if (state.currentExerciseSegment.value.id == segmentId) return

        val segment = state.segmentList.firstOrNull { it.id == segmentId } ?: return

        // This throws if graphRunner is not an ExerciseSegmentNavigator. The total duration is
        // updated before the new segment is published.
        val navigator = state.graphRunner as ExerciseSegmentNavigator
        navigator.totalDuration = navigator.sumDurationToEnd(segment)

        state.currentExerciseSegment.value = segment

        val segmentIndex = state.segmentList.indexOf(segment)
        val completionIndex = state.segmentList.indexOfFirst { it.isCompletion }
        // Example: with the completion segment at index 2, choosing index 3 sets the flag true.
        // Choosing index 2 or lower, or having no completion segment, leaves the flag unchanged.
        if (completionIndex != -1 && completionIndex < segmentIndex) {
            state.isPlayingState.value = true
        }
    }
}
