/*
 * A no-op handler that accepts reauthentication actions and discards each one.
 */
package app.ui.actions

import deleteaccount.reauthenticate.DeleteAccountReauthenticateAction

object IgnoreActionLambda : (DeleteAccountReauthenticateAction) -> Unit {
    override fun invoke(it: DeleteAccountReauthenticateAction) {
        // Actions are ignored.
    }
}
