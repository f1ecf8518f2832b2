package app.common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.theme2.LocalButtonColors

/** A thin line between list items, in the theme's outline colour. */
@Composable
fun ItemSeparator() {
    HorizontalDivider(color = LocalButtonColors.current.outlineColor)
}
