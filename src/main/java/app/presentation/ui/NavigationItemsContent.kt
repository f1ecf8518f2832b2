/*
 * Renders the main navigation destinations either as a bottom bar or as a rail, and reports taps
 * through onSelect. Content picks the layout from kind and casts the given scope to match. Kind 0
 * needs a RowScope and any other kind needs a ColumnScope, otherwise the cast throws. Both layouts
 * walk items in order and treat an item as selected when it equals selectedItem.
 */
package app.presentation.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import list.MainNavDestinationList
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRailItem
import app.navigation10.BaseRoute

internal class NavigationItemsContent(
    private val items: MainNavDestinationList<BaseRoute>,
    private val selectedItem: BaseRoute,
    private val onSelect: (BaseRoute) -> Unit,
    private val kind: Int
) {
    @Composable
    fun Content(scope: Any) {
        when (kind) {
            0 -> with(scope as RowScope) { Bar() }
            else -> with(scope as ColumnScope) { Rail() }
        }
    }

    @Composable
    fun RowScope.Bar() {
        for (item in items) {
            val selected = item == selectedItem
            // The item's own selected argument is always false. The selection state reaches only
            // the icon and label composables.
            NavigationBarItem(
                false,
                {
                    onSelect.invoke(item)
                },
                {
                    NavigationItemIcon(selected, item)
                },
                label = {
                    NavigationItemLabel(selected, item)
                }
            )
        }
    }

    @Composable
    fun ColumnScope.Rail() {
        // Equal spacers above and below keep the items vertically centered.
        Spacer(modifier = Modifier.weight(1f))
        for (item in items) {
            val selected = item == selectedItem
            // As in the bar, selection is shown through the icon and label rather than through the
            // rail item's selected flag.
            NavigationRailItem(
                false,
                {
                    onSelect.invoke(item)
                },
                {
                    NavigationItemIcon(selected, item)
                },
                label = {
                    NavigationItemLabel(selected, item)
                }
            )
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}
