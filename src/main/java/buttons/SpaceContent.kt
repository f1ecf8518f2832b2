@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty space as large as [modifier] makes it. */
@Composable
fun ModifiedContent(modifier: Modifier = Modifier) {
    Spacer(modifier)
}
