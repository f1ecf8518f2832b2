package app.ui.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.buttons.ButtonBuilder
import com.zalvara.reverihealth.R

/** A card's two controls over [ButtonBuilder] as its state. */
object ClickableCard {
    /** OK, which hands [state] to [onClick], and close, which calls [onDismiss]; side by side. */
    @JvmStatic
    @Composable
    fun PrimaryContent(state: ButtonBuilder, onClick: (ButtonBuilder) -> Unit, onDismiss: () -> Unit) {
        Row {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_close)) }
            TextButton(onClick = { onClick(state) }) { Text(stringResource(R.string.btn_ok)) }
        }
    }

    /** [PrimaryContent] stacked, OK above close. */
    @JvmStatic
    @Composable
    fun SecondaryContent(state: ButtonBuilder, onClick: (ButtonBuilder) -> Unit, onDismiss: () -> Unit) {
        Column {
            TextButton(onClick = { onClick(state) }) { Text(stringResource(R.string.btn_ok)) }
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_close)) }
        }
    }
}
