/*
 * Failure raised while reading survey answers, keeping the original cause.
 */
package app.survey2

data class FirestoreReadSurveyAnswersException(
    val error: Throwable
) : Exception(error)
