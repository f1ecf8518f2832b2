/*
 * Shows a TextHolder2 as a Text, with the string taken from resolveText during composition.
 */
package app.paragraph

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.holder.TextHolder2
import app.ui.text.resolveText

/** The text [paragraphs] stands for. */
@Composable
fun ParagraphText(paragraphs: TextHolder2) {
    Text(resolveText(paragraphs))
}
