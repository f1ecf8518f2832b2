/*
 * Receives the SDK's disconnect result and logs a non-null error after mapping it to the app's
 * exception type; a null error means success and logs nothing.
 */
package app.billing2

import app.billing.mapping.toEvvetiaException
import io.evvetia.androidsdk.ErrorCallback
import io.evvetia.androidsdk.EvvetiaError

internal class DisconnectCallback(
    private val purchases: EvvetiaPurchases
) : ErrorCallback {
    override fun onResult(error: EvvetiaError?) {
        with(purchases) {
            if (error != null) {
                EvvetiaPurchases.logError(
                    "Failed to disconnect the user from Evvetia",
                    mapEvvetiaErrorToEvvetiaException.toEvvetiaException(error)
                )
            }
        }
    }
}
