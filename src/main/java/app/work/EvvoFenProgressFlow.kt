package app.work

import app.evvofen.GuidedExperienceRepository
import app.exercise.model.EvvoFenProgress
import app.exercise2.Exercise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's progress in their guide, with the exercises it refers to, as it changes; null while
 * the user has no guide. [exercises] gives the app's exercises.
 */
class EvvoFenProgressFlow(
    private val evvoFenRepository: GuidedExperienceRepository,
    private val exercises: suspend () -> Collection<Exercise>,
) {
    fun observe(): Flow<EvvoFenProgress?> =
        evvoFenRepository.guide.map { guide -> guide?.let { EvvoFenProgress(it, exercises().toSet()) } }

    /** The same progress as [observe]. */
    fun observeProgress(): Flow<EvvoFenProgress?> = observe()
}
