package exercisecompletion

/**
 * Reports that the player reached the end of an exercise session (ixvobex.ExerciseCompletedAnalyticsListener);
 * the component hands in the guide's completion coordinator behind it.
 */
interface ExerciseCompletedUseCase {
    fun trackCompleted(sessionId: String, exerciseId: String, isAutopilot: Boolean)
}
