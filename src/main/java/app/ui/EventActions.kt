@file:JvmMultifileClass
@file:JvmName("CoroutineLauncher")

package app.ui

import androidx.compose.runtime.Composable
import com.zalvara.reverihealth.R
import components.TwoActions
import speech.ViewEvent

/** OK and close side by side for [event]; they call [onFirst] and [onSecond]. */
@Composable
fun EventActionsPrimary(event: ViewEvent, onFirst: () -> Unit, onSecond: () -> Unit) {
    TwoActions(R.string.btn_ok, onFirst, R.string.btn_close, onSecond)
}

/** [EventActionsPrimary] stacked, OK above close. */
@Composable
fun EventActionsSecondary(event: ViewEvent, onFirst: () -> Unit, onSecond: () -> Unit) {
    TwoActions(R.string.btn_ok, onFirst, R.string.btn_close, onSecond, stacked = true)
}
