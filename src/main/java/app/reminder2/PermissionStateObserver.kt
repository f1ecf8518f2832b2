package app.reminder2

import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus.Denied
import x4.e_2
import com.google.accompanist.permissions.PermissionStatus

class PermissionStateObserver(
    private val stateHolder: PermissionState,
    private val onGranted: (Boolean) -> Unit,
    private val onDenied: () -> Unit
) {
    fun observe() {
        // Only Denied and e_2.a are handled. Any other state does nothing.
        when (val getState = (stateHolder as MutablePermissionState).d.value as PermissionStatus) {
            is Denied -> {
                onGranted(getState.a)
            }
            e_2.a -> onDenied()
        }
    }
}
