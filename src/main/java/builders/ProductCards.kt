/*
 * Cards that show a resolved text holder; SubscribeCard draws the same card as ProductCard. The
 * file-level annotations put these functions in the ButtonBuilder Java class.
 */
@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package builders

import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.holder.TextHolder2
import app.ui.text.resolveText

/** A product's card: [content] resolved. */
@Composable
fun ProductCard(content: TextHolder2, modifier: Modifier = Modifier) {
    Card(modifier) { Text(resolveText(content)) }
}

/** The subscribe card: [content] resolved. */
@Composable
fun SubscribeCard(content: TextHolder2, modifier: Modifier = Modifier) = ProductCard(content, modifier)
