/*
 * A lazy list item that shows only ButtonBuilder's placeholder and takes no state or callbacks.
 */
package app.ui.workout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.buttons.ButtonBuilder

@Composable
fun LazyItemScope.PlaceholderItem() {
    ButtonBuilder.Placeholder()
}
