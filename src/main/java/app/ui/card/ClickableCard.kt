package app.ui.card

import androidx.compose.runtime.Composable
import app.ui.buttons.ButtonBuilder
import com.zalvara.reverihealth.R
import components.TwoActions

/** A card's two controls over [ButtonBuilder] as its state. */
object ClickableCard {
    /** OK, which hands [state] to [onClick], and close, which calls [onDismiss]; side by side. */
    @JvmStatic
    @Composable
    fun PrimaryContent(state: ButtonBuilder, onClick: (ButtonBuilder) -> Unit, onDismiss: () -> Unit) {
        TwoActions(R.string.btn_close, onDismiss, R.string.btn_ok, { onClick(state) })
    }

    /** [PrimaryContent] stacked, OK above close. */
    @JvmStatic
    @Composable
    fun SecondaryContent(state: ButtonBuilder, onClick: (ButtonBuilder) -> Unit, onDismiss: () -> Unit) {
        TwoActions(R.string.btn_ok, { onClick(state) }, R.string.btn_close, onDismiss, stacked = true)
    }
}
