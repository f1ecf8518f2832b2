/*
 * Receives delete-account reauthentication actions and states as a PairListener, but both
 * callbacks have empty bodies, so each notification returns at once without sending anything
 * through the AnalyticsDispatcher it holds.
 */
package analytics3

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import deleteaccount.reauthenticate.DeleteAccountReauthenticateAction
import deleteaccount.reauthenticate.DeleteAccountReauthenticateState

class AnalyticsListener(val analytics: AnalyticsDispatcher) : PairListener<DeleteAccountReauthenticateAction, DeleteAccountReauthenticateState> {
    // Nothing is tracked for state changes.
    override fun onFirst(first: DeleteAccountReauthenticateState, second: DeleteAccountReauthenticateState): Unit {
    }

    // Nothing is tracked for actions.
    override fun onSecond(first: DeleteAccountReauthenticateAction, second: DeleteAccountReauthenticateState): Unit {
    }
}
