@file:JvmMultifileClass
@file:JvmName("AppFilesDirs")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.theme2.IconResource

/**
 * A field that is tapped rather than typed in: [leadingState]'s icon, [label] over [hint] and
 * [content], then [trailingState]'s icon, raised by [elevation]. A tap calls [onAction] while it is
 * [enabled] and not [readOnly]; [singleLine] keeps each text to one line.
 */
@JvmName("TextFieldContent")
@Composable
fun TextFieldContent(
    label: String,
    modifier: Modifier = Modifier,
    hint: String,
    leadingState: IconResource,
    enabled: Boolean,
    trailingState: IconResource,
    singleLine: Boolean,
    readOnly: Boolean,
    elevation: Dp,
    content: @Composable () -> Unit,
    onAction: () -> Unit,
) {
    val maxLines = if (singleLine) 1 else Int.MAX_VALUE
    Surface(onClick = onAction, modifier = modifier, enabled = enabled && !readOnly, shadowElevation = elevation) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(leadingState.id), contentDescription = null)
            Column {
                Text(label, maxLines = maxLines)
                Text(hint, maxLines = maxLines)
                content()
            }
            Icon(painterResource(trailingState.id), contentDescription = null)
        }
    }
}
