package app.continuation2

import app.auth3.ExerciseCreditRepository
import app.exercise2.Exercise
import app.failure.ExerciseHolder

/**
 * Decides whether a variant may be opened: when [hasExerciseData] is set,
 * when the held exercise is free, or when an unredeemed credit covers the
 * exercise.
 */
internal class VariantDownloadedCheck(
    private val creditRepository: ExerciseCreditRepository,
    private val exerciseId: String,
) {
    suspend operator fun invoke(
        holder: ExerciseHolder,
        hasExerciseData: Boolean
    ): Boolean {
        if (hasExerciseData) {
            return true
        }

        // A null exercise skips the free check.
        val exercise = holder.exercise as Exercise?
        if (exercise != null && exercise.isFree()) {
            return true
        }

        // Credits are only fetched when neither early return applies.
        val credits = creditRepository.getExerciseCredits()

        // An empty credit list gives false. Redeemed credits never count. A credit with no
        // exercise ids covers any exercise.
        return credits.any {
                // an unredeemed credit for this exercise
                val exercises = it.exerciseIds.contains(exerciseId) && !it.isRedeemed

                // or an unredeemed generic credit
                val genericCredit = it.exerciseIds.isEmpty() && !it.isRedeemed

                exercises || genericCredit
            }
    }
}
