@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import app.holder.TextHolder2
import app.theme2.LocalButtonColors
import app.ui.text.resolveText

/** The app's [Button] around [content] at [alpha]: filled while [isActive], greyed out unless [isEnabled]. */
@Composable
fun buildContent(modifier: Modifier = Modifier, alpha: Float, isActive: Boolean, isEnabled: Boolean, content: @Composable () -> Unit) {
    Button("", modifier.alpha(alpha), enabled = isEnabled, selected = isActive) { content() }
}

/**
 * [text] at [alpha], in the theme's primary colour while [isActive]; a tap calls [onClick] and a
 * long press [onLongClick], unless it isn't [isEnabled].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun buildButton(isActive: Boolean, alpha: Float, text: TextHolder2, isEnabled: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier = Modifier) {
    Text(
        resolveText(text),
        modifier.alpha(alpha).combinedClickable(enabled = isEnabled, onLongClick = onLongClick, onClick = onClick),
        color = if (isActive) LocalButtonColors.current.primaryColor else Color.Unspecified
    )
}
