/*
 * Turns a Firestore failure into an exception type chosen by the operation, logs it at debug level
 * with Timber, and throws it. The Nothing return type tells callers that control never comes back
 * from invoke.
 */
package app.survey2

import timber.log.Timber

// Wraps a Firestore failure in a survey-specific exception, logs it and rethrows it.
class ErrorWrapper(
    private val kind: Int
): (Exception) -> Nothing {
    override fun invoke(cause: Exception): Nothing {
        when (kind) {
            0 -> {
                val error = FirestoreAddSurveyException(cause)
                Timber.d(error)
                throw error
            }

            1 -> {
                val error = FirestoreReadSurveyAnswersException(cause)
                Timber.d(error)
                throw error
            }

            2 -> {
                val error = FirestoreReadSurveyException(cause)
                Timber.d(error)
                throw error
            }

            else -> {
                val error = FirestoreUpdateSurveyException(cause)
                Timber.d(error)
                throw error
            }
        }
    }

    /**
     * SurveyRepository passes one of these instances into each FirestoreDataSource call it makes.
     */
    companion object {
        val addSurvey = ErrorWrapper(0)
        val readSurveyAnswers = ErrorWrapper(1)
        val readSurvey = ErrorWrapper(2)
        val updateSurvey = ErrorWrapper(3)
    }
}
