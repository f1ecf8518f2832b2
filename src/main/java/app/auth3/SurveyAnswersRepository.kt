package app.auth3

import app.firestore.FirestoreADSHolder
import app.remoteconfig.FeatureFlagRepository
import app.settings.SettingsRepository
import app.survey.local.LocalSurveyDataSource
import app.survey2.SurveyRepository

class SurveyAnswersRepository(
    private val authRepository: AuthRepository,
    private val localSurveyDataSource: LocalSurveyDataSource,
    private val createSurveyDataSource: FirestoreADSHolder,
    private val updateSurveyDataSource: SurveyRepository,
    private val readSurveyDataSource: SettingsRepository,
    private val featureFlagRepository: FeatureFlagRepository,
) {
    /**
     * Returns an empty map when there is no signed-in user or uid.
     */
    suspend fun loadAnswerIdsByQuestion(surveyId: String): Map<String, List<String>> {
        val user = authRepository.currentUser() ?: return emptyMap()
        val id = user.uid ?: return emptyMap()

        // Questions without an id and null answer ids are dropped. If two questions share an id,
        // associateBy keeps the last one.
        return readSurveyDataSource.getSurveyQuestions(id, surveyId)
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
