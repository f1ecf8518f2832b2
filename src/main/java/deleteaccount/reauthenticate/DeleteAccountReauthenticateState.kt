/*
 * Holds the reauthentication state: a loading flag, error text and an optional pending view event.
 */
package deleteaccount.reauthenticate

import app.holder.TextHolder2
import common.AppFilesDirs

data class DeleteAccountReauthenticateState(
    val isLoading: Boolean,
    val error: TextHolder2,
    val viewEvent: AppFilesDirs?,
)
