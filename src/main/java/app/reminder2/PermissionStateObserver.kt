package app.reminder2

import x4.a_2
import x4.b_2
import x4.d_2
import x4.e_2
import x4.f_2

class PermissionStateObserver(
    private val stateHolder: b_2,
    private val onGranted: (Boolean) -> Unit,
    private val onDenied: () -> Unit
) {
    fun observe() {
        // Only d_2 and e_2.a are handled. Any other state does nothing.
        when (val getState = (stateHolder as a_2).d.value as f_2) {
            is d_2 -> {
                onGranted(getState.a)
            }
            e_2.a -> onDenied()
        }
    }
}
