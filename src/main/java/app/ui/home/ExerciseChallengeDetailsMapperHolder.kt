package app.ui.home

import app.evvofen.EvvoFenViewMapper
import app.exercise.model.EvvoFenProgress

/**
 * Maps the guide's progress into the details screen's state through its EvvoFenViewMapper.
 */
class ExerciseChallengeDetailsMapperHolder(
    val mapExerciseChallengeProgressToExerciseChallengeDetails: EvvoFenViewMapper,
) {
    /** The details of the user's guide; without a guide there are none. */
    fun mapState(state: DetailsState, progress: EvvoFenProgress?): DetailsState =
        state.copy(guideDetails = progress?.let(mapExerciseChallengeProgressToExerciseChallengeDetails))
}
