package app.components.badge

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The dot that marks a navigation item with news: [offset] dp wide, in the primary colour on a
 * [selected] item and the error colour otherwise.
 */
@Composable
fun BadgeIndicator(modifier: Modifier = Modifier, selected: Boolean, offset: Float) {
    Badge(
        modifier = modifier.size(offset.dp),
        containerColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
    )
}
