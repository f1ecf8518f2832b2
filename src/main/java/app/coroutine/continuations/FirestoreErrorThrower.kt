/*
 * A callable error handler that logs a Firestore exception with Timber and then throws it, wrapped
 * in an exception type chosen by kind. It returns Nothing, so a caller never continues past it.
 * The four shared companion instances are passed as error handlers by FirestoreCreditRepository.
 */
package app.coroutine.continuations

import timber.log.Timber

class FirestoreErrorThrower(private val kind: Int) : (Exception) -> Nothing {

    companion object {
        val addCreditsHandler = FirestoreErrorThrower(0)
        val getAllCreditsHandler = FirestoreErrorThrower(1)
        val getCreditHandler = FirestoreErrorThrower(2)
        val redeemCreditHandler = FirestoreErrorThrower(3)
    }

    override fun invoke(error: Exception): Nothing {
        return when (kind) {
            0 -> {
                val exception = FirestoreAddCreditsException(error)
                Timber.e(exception)
                throw exception
            }
            1 -> {
                val exception = FirestoreGetAllCreditsException(error)
                Timber.e(exception)
                throw exception
            }
            2 -> {
                val exception = FirestoreGetCreditException(error)
                Timber.e(exception)
                throw exception
            }
            else -> {
                val exception = FirestoreRedeemCreditException(error)
                Timber.e(exception)
                throw exception
            }
        }
    }
}
