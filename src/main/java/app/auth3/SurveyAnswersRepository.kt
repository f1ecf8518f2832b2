/*
 * Maps each question id of one survey to the signed-in user's answer ids; with no user or uid it
 * returns an empty map.
 */
package app.auth3

import app.remoteconfig.FeatureFlagRepository
import app.survey2.SurveyRepository

class SurveyAnswersRepository(
    val authRepository: AuthRepository,
    val surveyDataSource: SurveyRepository,
    val featureFlagRepository: FeatureFlagRepository,
) {
    suspend fun loadAnswerIdsByQuestion(surveyId: String): Map<String, List<String>> {
        val user = authRepository.currentUser() ?: return emptyMap()
        val id = user.uid ?: return emptyMap()

        // Entries without a questionId and null answerIds are skipped; for a repeated questionId,
        // associateBy keeps only the last entry.
        return surveyDataSource.getSurveyQuestions(id, surveyId)
            .filter { it.questionId != null }
            .associateBy { it.questionId!! }
            .mapValues { entry ->
                entry.value.answers
                    .map { it.answerId }
                    .filter { it != null }
                    .map { it!! }
            }
    }
}
