@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's button: [text] (or [content] in its place) between the optional icons; a selected
 * button is filled, an unselected one outlined. A button without [onClick] does nothing when tapped.
 */
@Composable
fun Button(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null,
    leadingIcon: (@Composable RowScope.() -> Unit)? = null,
    trailingIcon: (@Composable RowScope.() -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    val body: @Composable RowScope.() -> Unit = {
        leadingIcon?.invoke(this)
        if (content != null) content() else Text(text)
        trailingIcon?.invoke(this)
    }
    if (selected) Button(onClick = onClick ?: {}, modifier = modifier, enabled = enabled, content = body)
    else OutlinedButton(onClick = onClick ?: {}, modifier = modifier, enabled = enabled, content = body)
}
