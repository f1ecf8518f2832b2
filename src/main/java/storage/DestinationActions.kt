@file:JvmMultifileClass
@file:JvmName("AppFilesDirs")

package storage

import androidx.compose.runtime.Composable
import com.zalvara.reverihealth.R
import components.TwoActions
import navigation.NavDestinationType

/** Continue, which hands [state] to [onEvent], and close, which calls [onDismiss]; side by side. */
@Composable
fun renderPrimary(state: NavDestinationType, onEvent: (NavDestinationType) -> Unit, onDismiss: () -> Unit) {
    TwoActions(R.string.action_default_button, { onEvent(state) }, R.string.btn_close, onDismiss)
}

/** [renderPrimary] stacked, continue above close. */
@Composable
fun renderSecondary(state: NavDestinationType, onEvent: (NavDestinationType) -> Unit, onDismiss: () -> Unit) {
    TwoActions(R.string.action_default_button, { onEvent(state) }, R.string.btn_close, onDismiss, stacked = true)
}
