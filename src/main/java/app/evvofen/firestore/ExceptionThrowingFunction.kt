/*
 * Picks an exception type from a case index, logs it and throws it, so invoke never returns.
 * EvvoFenRepository passes instances as the error handler of each Firestore call. Indexes 0 to 6
 * each map to one exception type.
 */
package app.evvofen.firestore

import timber.log.Timber

// Wraps a Firestore failure in its operation-specific exception, logs it and throws it.
class ExceptionThrowingFunction(
    private val caseIndex: Int,
) : (Exception) -> Nothing {
    override fun invoke(exception: Exception): Nothing =
        when (caseIndex) {
            0 -> {
                val e = FirestoreOptInEvvoFenException(exception)
                Timber.d(e)
                throw e
            }

            1 -> {
                val e = FirestoreDeleteEvvoFenException(exception)
                Timber.d(e)
                throw e
            }

            2 -> {
                val e = FirestoreObserveEvvoFenException(exception)
                Timber.d(e)
                throw e
            }

            3 -> {
                val e = FirestoreCompleteEvvoFenExerciseException(exception)
                Timber.d(e)
                throw e
            }

            4 -> {
                val e = FirestoreCompleteEvvoFenException(exception)
                Timber.d(e)
                throw e
            }

            5 -> {
                val e = FirestoreCompleteEvvoFenTaskException(exception)
                Timber.d(e)
                throw e
            }

            6 -> {
                val e = FirestoreCompleteEvvoFenTipException(exception)
                Timber.d(e)
                throw e
            }

            else -> {
                val e = FirestoreUpdateEvvoFenStartDateException(exception)
                Timber.d(e)
                throw e
            }
        }

    /**
     * These are the shared handlers. Indexes 1 and 7 are constructed where they are used, in
     * delete and updateStartDate.
     */
    companion object {
        val OPT_IN = ExceptionThrowingFunction(caseIndex = 0)
        val OBSERVE = ExceptionThrowingFunction(caseIndex = 2)
        val EXERCISE = ExceptionThrowingFunction(caseIndex = 3)
        val COMPLETE = ExceptionThrowingFunction(caseIndex = 4)
        val TASK = ExceptionThrowingFunction(caseIndex = 5)
        val TIP = ExceptionThrowingFunction(caseIndex = 6)
    }
}
