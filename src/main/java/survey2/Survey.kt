package survey2

data class Survey(
    val stepId: OnboardingStepId,
    val startQuestion: SurveyQuestion,
    val questions: List<SurveyQuestion>,
) {
    /**
     * Fixed when the object is built. startQuestion counts only if it is also in questions.
     */
    val questionCount: Int = questions.size

    fun findAnswerText(questionId: String?, answerIds: List<String>): String? {
        val question = findQuestion(questionId)
        val answers = question.answers.filter { it.answerId in answerIds }
        // In question order, this is the first selected answer with a non-null nextQuestionId, or
        // null if there is none.
        return answers.firstNotNullOfOrNull { it.nextQuestionId }
    }


    fun findQuestion(questionId: String?) : SurveyQuestion {
        val question =
            questions.find { it.questionId == questionId } ?: startQuestion // Falls back to the start question when no question matches.

        return question
    }
}
