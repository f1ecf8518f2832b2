package app.elneto

import app.evvofen.EvvoFenStepsMapper

/**
 * Wraps the steps mapper so it is passed as one dependency.
 */
class ExerciseChallengeTipsDependencies(
    val mapExerciseChallengeProgressToExerciseChallengeTips: EvvoFenStepsMapper,
)
