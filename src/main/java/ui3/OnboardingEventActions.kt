@file:JvmMultifileClass
@file:JvmName("AppFilesDirs")

package ui3

import androidx.compose.runtime.Composable
import com.zalvara.reverihealth.R
import components.TwoActions
import executors.OnboardingViewEvent

/** Continue and close side by side for [event]; they call [onPrimary] and [onSecondary]. */
@Composable
fun renderPrimary(event: OnboardingViewEvent, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    TwoActions(R.string.action_default_button, onPrimary, R.string.btn_close, onSecondary)
}

/** [renderPrimary] stacked, continue above close. */
@Composable
fun renderSecondary(event: OnboardingViewEvent, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    TwoActions(R.string.action_default_button, onPrimary, R.string.btn_close, onSecondary, stacked = true)
}
