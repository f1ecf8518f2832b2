package app.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.navigation10.BaseRoute
import app.ui.text.resolveText

/** Size in dp of the badge on a navigation item's icon. */
private const val BADGE_SIZE = 8f

/** A navigation item's icon, with its badge while the route shows one; primary when [selected]. */
@Composable
internal fun NavigationItemIcon(selected: Boolean, item: BaseRoute) {
    Box {
        Icon(painterResource(item.label.id), contentDescription = null, tint = itemColor(selected))
        if (item.isBadgeVisible) with(BadgedIconContent(BADGE_SIZE, selected)) { Content() }
    }
}

/** A navigation item's title; primary when [selected]. */
@Composable
internal fun NavigationItemLabel(selected: Boolean, item: BaseRoute) {
    Text(resolveText(item.title), color = itemColor(selected))
}

@Composable
private fun itemColor(selected: Boolean) =
    if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
