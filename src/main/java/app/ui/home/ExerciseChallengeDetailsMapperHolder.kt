package app.ui.home

import app.evvofen.EvvoFenViewMapper

/**
 * Holds exactly one EvvoFenViewMapper and adds no behaviour of its own.
 */
class ExerciseChallengeDetailsMapperHolder(
    val mapExerciseChallengeProgressToExerciseChallengeDetails: EvvoFenViewMapper,
)
