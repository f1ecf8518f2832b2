/*
 * Stores the index as the session score and returns the repository's result.
 */
package player2

suspend fun saveIndexContinuation(repository: SessionCompletionHandler, sessionId: String, index: Int) = repository.sessionRepository.saveSessionScore(sessionId, index)
