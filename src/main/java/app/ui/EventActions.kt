@file:JvmMultifileClass
@file:JvmName("CoroutineLauncher")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvara.reverihealth.R
import speech.ViewEvent

/** OK and close side by side for [event]; they call [onFirst] and [onSecond]. */
@Composable
fun EventActionsPrimary(event: ViewEvent, onFirst: () -> Unit, onSecond: () -> Unit) {
    Row {
        TextButton(onClick = onFirst) { Text(stringResource(R.string.btn_ok)) }
        TextButton(onClick = onSecond) { Text(stringResource(R.string.btn_close)) }
    }
}

/** [EventActionsPrimary] stacked, OK above close. */
@Composable
fun EventActionsSecondary(event: ViewEvent, onFirst: () -> Unit, onSecond: () -> Unit) {
    Column {
        TextButton(onClick = onFirst) { Text(stringResource(R.string.btn_ok)) }
        TextButton(onClick = onSecond) { Text(stringResource(R.string.btn_close)) }
    }
}
