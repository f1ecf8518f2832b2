package app.question

/**
 * How the question card lays out its answers (QuestionViewData.answersLayout): a numeric scale for
 * numeric answers (AnswerTypeSwitchMap singles out AnswerType.Numeric), a list for the others.
 */
enum class AppColors {
    List,
    NumericScale,
}
