/*
 * Builds copies of DeleteAccountReauthenticateState for the loading and failure steps of
 * reauthentication. The class methods delegate to the top-level functions withLoading and
 * withError.
 */
package app.sharing

import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.core.data.repository.UserMismatchException
import com.zalvara.reverihealth.core.exception.NoNetworkException
import deleteaccount.reauthenticate.DeleteAccountReauthenticateState
import app.holder.NullStringHolder
import app.holder.ResourceHolder

/**
 * The reauthentication screen's state changes, for the view model that holds it.
 */
class ShareStateReducer {
    fun loading(currentState: DeleteAccountReauthenticateState) = withLoading(currentState)

    fun handleReauthError(currentState: DeleteAccountReauthenticateState, e: Throwable?) = withError(currentState, e)
}

/**
 * Clears any earlier error on entering loading, so a stale message is not shown during a retry.
 */
fun withLoading(currentState: DeleteAccountReauthenticateState) =
    currentState.copy(error = NullStringHolder.NULL).copy(isLoading = true)

fun withError(currentState: DeleteAccountReauthenticateState, e: Throwable?): DeleteAccountReauthenticateState =
    currentState.copy(isLoading = false).copy(
        error = when (e) {
            // when compares e by equality, so only these exception objects match. A null or any
            // other Throwable gets the generic network message.
            UserMismatchException -> ResourceHolder(R.string.sign_in_error_account_email_mismatch)

            NoNetworkException -> ResourceHolder(R.string.no_connectivity_error)

            else -> ResourceHolder(R.string.generic_network_error)
        },
    )
