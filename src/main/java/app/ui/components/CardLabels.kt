package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.holder.TextHolder2
import app.ui.text.resolveText

/** The badge of an exercise card ([text], such as its free mark). */
@Composable
fun TagLabel(text: String) {
    Text(text, style = MaterialTheme.typography.labelSmall)
}

/** [text] resolved, as plain text, empty for null (an exercise card's subtitle). */
@Composable
fun HolderText(text: TextHolder2?) {
    Text(resolveText(text))
}
