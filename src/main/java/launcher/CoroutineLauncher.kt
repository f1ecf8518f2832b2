/*
 * Two small Compose controls exposed to Java under fixed names through JvmName. Chip draws a
 * rounded, tappable row, and playerControls draws an icon in a circle over a label. Both show an
 * unselected state by redrawing the container colour at 0.3 alpha and a disabled state by fading
 * to half alpha. Both report taps through selectable, which also exposes their selection to
 * accessibility.
 */
@file:JvmMultifileClass
@file:JvmName("CoroutineLauncher")

package launcher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.IconResource

/*
 * App composables that Java restart lambdas call under this holder name.
 */

/**
 * A rounded chip: [leadingIcon], [text], [content] and [trailingIcon] in a row on
 * [containerColor] (faded unless [selected] or [checked]); a tap calls [onClick].
 */
@JvmName("Chip")
@Composable
fun Chip(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    selected: Boolean = false,
    checked: Boolean = false,
    containerColor: Color,
    onClick: () -> Unit,
    leadingIcon: (@Composable RowScope.() -> Unit)? = null,
    trailingIcon: (@Composable RowScope.() -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    // Selected and checked look the same. Either one gives full colour and the selected state.
    val on = selected || checked
    // Clip comes before background and selectable, so both the fill and the ripple are rounded.
    // Alpha follows the background, so disabling fades the icons and text but not the fill.
    // copy(alpha = 0.3f) replaces the alpha rather than scaling it: a colour at 0.5 alpha becomes
    // 0.3 when off.
    Row(
        modifier
            .clip(RoundedCornerShape(16.dp))
            .background(if (on) containerColor else containerColor.copy(alpha = 0.3f))
            .selectable(selected = on, enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1f else 0.5f)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Slots are placed in this order. A null slot emits nothing, so it leaves no 6dp gap.
        leadingIcon?.invoke(this)
        Text(text, style = MaterialTheme.typography.labelLarge)
        content?.invoke(this)
        trailingIcon?.invoke(this)
    }
}

/**
 * One player control: [icon] ([iconSize]) in a circle of [containerColor] (faded unless
 * [selected]) over its [label], or [content] in place of the icon; a tap calls [onClick]
 * while [enabled].
 */
@JvmName("playerControls")
@Composable
fun playerControls(
    icon: IconResource,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    iconSize: Dp = 24.dp,
    containerColor: Color,
    content: (@Composable () -> Unit)? = null,
    label: String,
    onClick: () -> Unit,
) {
    // The whole column is selectable, so tapping the label works too. Alpha sits before the circle
    // and label, so disabling fades both.
    Column(
        modifier
            .selectable(selected = selected, enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1f else 0.5f)
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clipping before the background makes the fill a circle, with 8dp of colour around the
        // icon.
        Row(
            Modifier
                .clip(CircleShape)
                .background(if (selected) containerColor else containerColor.copy(alpha = 0.3f))
                .padding(8.dp),
        ) {
            // Content replaces the icon completely, ignoring iconSize and the label as its
            // description. The text label below still shows.
            if (content != null) content() else Icon(painterResource(icon.id), label, Modifier.size(iconSize))
        }
        Text(label, style = MaterialTheme.typography.labelSmall)
    }
}
