/*
 * Draws a BadgeIndicator inside a Box, passing on the selected flag and offset, and lifts it by
 * half the offset in dp.
 */
package app.presentation.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.badge.BadgeIndicator

internal class BadgedIconContent(
    private val offset: Float,
    private val selected: Boolean
) {
    @Composable
    fun BoxScope.Content() {
        // Example: an offset of 8 moves the badge up 4 dp.
        BadgeIndicator(
            modifier = Modifier.offset(0.dp, (-offset / 2).dp),
            selected = selected,
            offset = offset
        )
    }
}
