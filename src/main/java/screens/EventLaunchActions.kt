@file:JvmMultifileClass
@file:JvmName("CoroutineLauncher")

package screens

import androidx.compose.runtime.Composable
import app.work.GoalDisclaimerViewEvent
import com.zalvara.reverihealth.R
import components.TwoActions

/** Continue, which hands [event] to [onAction], and close, which calls [onDone]; side by side. */
@Composable
fun renderLoad(event: GoalDisclaimerViewEvent, onAction: (GoalDisclaimerViewEvent) -> Unit, onDone: () -> Unit) {
    TwoActions(R.string.action_default_button, { onAction(event) }, R.string.btn_close, onDone)
}

/** [renderLoad] stacked, continue above close. */
@Composable
fun renderAction(event: GoalDisclaimerViewEvent, onAction: (GoalDisclaimerViewEvent) -> Unit, onDone: () -> Unit) {
    TwoActions(R.string.action_default_button, { onAction(event) }, R.string.btn_close, onDone, stacked = true)
}
