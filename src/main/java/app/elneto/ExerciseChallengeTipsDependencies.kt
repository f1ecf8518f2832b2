package app.elneto

import app.evvofen.EvvoFenStepsMapper
import app.exercise.model.EvvoFenProgress

/**
 * Wraps the steps mapper so it is passed as one dependency.
 */
class ExerciseChallengeTipsDependencies(
    val mapExerciseChallengeProgressToExerciseChallengeTips: EvvoFenStepsMapper,
) {
    /**
     * The tips of the user's guide, numbered in order; without a guide there are none.
     */
    fun mapTipsDetailsUpdates(stateIn: TipsState, tipsProgress: EvvoFenProgress?): TipsState =
        stateIn.copy(tipsDetails = tipsProgress?.let(mapExerciseChallengeProgressToExerciseChallengeTips))
}
