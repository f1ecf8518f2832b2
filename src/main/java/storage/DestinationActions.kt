@file:JvmMultifileClass
@file:JvmName("AppFilesDirs")

package storage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvara.reverihealth.R
import navigation.NavDestinationType

/** Continue, which hands [state] to [onEvent], and close, which calls [onDismiss]; side by side. */
@Composable
fun renderPrimary(state: NavDestinationType, onEvent: (NavDestinationType) -> Unit, onDismiss: () -> Unit) {
    Row {
        TextButton(onClick = { onEvent(state) }) { Text(stringResource(R.string.action_default_button)) }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_close)) }
    }
}

/** [renderPrimary] stacked, continue above close. */
@Composable
fun renderSecondary(state: NavDestinationType, onEvent: (NavDestinationType) -> Unit, onDismiss: () -> Unit) {
    Column {
        TextButton(onClick = { onEvent(state) }) { Text(stringResource(R.string.action_default_button)) }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_close)) }
    }
}
