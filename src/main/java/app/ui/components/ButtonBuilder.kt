package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.files.AppFilesDirs
import com.zalvara.reverihealth.R
import components.TwoActions

/** Small building blocks of the app's cards and buttons, under the holder name their callers use. */
object ButtonBuilder {

    /** A short label (an item's badge) on a rounded background in [containerColor]. */
    @Composable
    fun Tag(text: String, modifier: Modifier = Modifier, containerColor: Color, contentColor: Color) {
        Text(
            text,
            modifier.background(containerColor, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
            color = contentColor,
            style = MaterialTheme.typography.labelSmall,
        )
    }

    /**
     * The guide's quick tips toggle (app/ui/cards/SectionContent.kt): its title with an open/closed
     * mark; a tap calls [onClick] (the list's ToggleQuickTips action).
     */
    @Composable
    fun QuickTipsHeader(expanded: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
        Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
            Text(stringResource(R.string.quick_tips_title), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Text(if (expanded) "▲" else "▼")
        }
    }

    /** One quick tip (app/ui/cards/ListItemContent.kt): a bullet mark and the tip's [text]. */
    @Composable
    fun TipBullet(text: String, modifier: Modifier = Modifier) {
        Row(modifier.fillMaxWidth()) {
            Text("•", Modifier.padding(end = 8.dp), style = MaterialTheme.typography.bodyMedium)
            Text(text, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** OK and close side by side for [event]; they call [onFirst] and [onSecond]. */
    @JvmStatic
    @Composable
    fun ConsumeEvent(event: AppFilesDirs, onFirst: () -> Unit, onSecond: () -> Unit) {
        TwoActions(R.string.btn_ok, onFirst, R.string.btn_close, onSecond)
    }

    /** [ConsumeEvent] stacked, OK above close. */
    @JvmStatic
    @Composable
    fun ReactToEvent(event: AppFilesDirs, onFirst: () -> Unit, onSecond: () -> Unit) {
        TwoActions(R.string.btn_ok, onFirst, R.string.btn_close, onSecond, stacked = true)
    }

    /** OK, which hands [event] to [onEvent], and close, which calls [onDismiss]; side by side. */
    @JvmStatic
    @Composable
    fun HandleEvent(event: AppFilesDirs, onEvent: (AppFilesDirs) -> Unit, onDismiss: () -> Unit) {
        TwoActions(R.string.btn_ok, { onEvent(event) }, R.string.btn_close, onDismiss)
    }

    /** [HandleEvent] stacked, OK above close. */
    @JvmStatic
    @Composable
    fun CollectEvent(event: AppFilesDirs, onEvent: (AppFilesDirs) -> Unit, onDismiss: () -> Unit) {
        TwoActions(R.string.btn_ok, { onEvent(event) }, R.string.btn_close, onDismiss, stacked = true)
    }

    /** [HandleEvent] with continue in place of OK. */
    @JvmStatic
    @Composable
    fun ObserveEvent(event: AppFilesDirs, onEvent: (AppFilesDirs) -> Unit, onDismiss: () -> Unit) {
        TwoActions(R.string.action_default_button, { onEvent(event) }, R.string.btn_close, onDismiss)
    }
}
