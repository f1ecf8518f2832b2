package app.coroutines

import app.evvofen.GuidedExperienceRepository

/**
 * Clears all the user's guide data: their progress in every guide is removed, so their guide
 * starts over (the debug menu's "delete guide data").
 */
class EvvoFenSync(private val evvoFenRepository: GuidedExperienceRepository) {
    suspend operator fun invoke() {
        evvoFenRepository.deleteAll()
    }
}
