@file:JvmMultifileClass
@file:JvmName("AppFilesDirs")

package ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvara.reverihealth.R
import executors.OnboardingViewEvent

/** Continue and close side by side for [event]; they call [onPrimary] and [onSecondary]. */
@Composable
fun renderPrimary(event: OnboardingViewEvent, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Row {
        TextButton(onClick = onPrimary) { Text(stringResource(R.string.action_default_button)) }
        TextButton(onClick = onSecondary) { Text(stringResource(R.string.btn_close)) }
    }
}

/** [renderPrimary] stacked, continue above close. */
@Composable
fun renderSecondary(event: OnboardingViewEvent, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Column {
        TextButton(onClick = onPrimary) { Text(stringResource(R.string.action_default_button)) }
        TextButton(onClick = onSecondary) { Text(stringResource(R.string.btn_close)) }
    }
}
