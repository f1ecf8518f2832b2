/*
 * Passes the exercise and variant ids to saveSessionNote on the session repository.
 */
package player2

suspend fun saveVariantContinuation(repository: SessionCompletionHandler, exerciseId: String, variantId: String) {
    val sessionRepository = repository.sessionRepository
    sessionRepository.saveSessionNote(exerciseId, variantId)
}
