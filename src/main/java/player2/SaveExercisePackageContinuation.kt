/*
 * Saves the exercise variant package for the given session through the handler's session
 * repository.
 */
package player2

import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage

suspend fun saveExercisePackageContinuation(repository: SessionCompletionHandler, sessionId: String, exercisePackage: ExerciseVariantPackage) {
    val sessionRepository = repository.sessionRepository
    sessionRepository.saveExerciseSession(sessionId, exercisePackage)
}
