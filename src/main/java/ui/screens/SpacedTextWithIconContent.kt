/*
 * Draws a single row of text with an optional icon. The icon goes before or after the text
 * depending on iconAlignment. The same spacing value sets the padding and the gap between items.
 */
package ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme2.IconResource
import common.IconImage
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Text

@Composable
fun SpacedTextWithIconContent(
    spacing: Dp,
    icon: IconResource?,
    iconAlignment: IconAlignment,
    text: String,
    textColor: Color,
    textStyle: TextStyle
) {
    Row(
        modifier = Modifier.padding(horizontal = spacing, vertical = spacing / 2),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon skips both icon branches, so only the text is drawn.
        if (icon != null && iconAlignment == IconAlignment.Start) {
            IconImage(icon)
        }
        Text(
            text = text,
            color = textColor,
            style = textStyle,
        )
        // Only one of the two checks can match, so the icon appears at most once.
        if (icon != null && iconAlignment == IconAlignment.End) {
            IconImage(icon)
        }
    }
}
