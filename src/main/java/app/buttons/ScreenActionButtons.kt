@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package app.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.ComposableLambdas
import com.zalvara.reverihealth.R

/** The continue button, which calls [onPrimary], over a cancel button, which calls [onSecondary]. */
@Composable
fun buildFirst(state: ComposableLambdas, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Column {
        Button(onClick = onPrimary) { Text(stringResource(R.string.action_default_button)) }
        TextButton(onClick = onSecondary) { Text(stringResource(R.string.btn_cancel)) }
    }
}

/** The cancel button, which calls [onSecondary], beside the continue button, which calls [onPrimary]. */
@Composable
fun buildSecond(state: ComposableLambdas, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Row {
        TextButton(onClick = onSecondary) { Text(stringResource(R.string.btn_cancel)) }
        Button(onClick = onPrimary) { Text(stringResource(R.string.action_default_button)) }
    }
}
