/*
 * Reusable lazy item content that draws a gap of the theme's itemGap height, then an
 * ItemSeparator.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.ItemSeparator
import app.ui.theme.LocalAppSpacing

val SpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(LocalAppSpacing.current.itemGap))
    ItemSeparator()
}
