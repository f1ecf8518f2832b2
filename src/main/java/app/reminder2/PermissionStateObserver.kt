/*
 * Reads the permission status once on each observe call and sends it to one of two callbacks.
 * Nothing is kept between calls, so callers must call observe again to react to a later status
 * change.
 */
package app.reminder2

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus.Denied
import com.google.accompanist.permissions.PermissionStatus

/**
 * The opt-in is needed because PermissionState and PermissionStatus come from Accompanist's
 * experimental permissions API.
 */
@OptIn(ExperimentalPermissionsApi::class)
class PermissionStateObserver(
    private val stateHolder: PermissionState,
    private val onGranted: (Boolean) -> Unit,
    private val onDenied: () -> Unit
) {
    fun observe() {
        // Denied passes on whether a rationale should show; Granted calls onDenied.
        when (val getState = stateHolder.status) {
            is Denied -> {
                onGranted(getState.shouldShowRationale)
            }
            PermissionStatus.Granted -> onDenied()
        }
    }
}
