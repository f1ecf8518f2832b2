/*
 * Provides two tappable items. One is a fixed 60 dp square with a 30 dp black-tinted icon centred
 * in it. The other is a padded column with an icon inside a rounded surface, set above a text
 * label. The whole area of each item responds to a tap.
 */
package app.ui3

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import app.common.AppText

@Composable
fun ClickableIconItem(onClick: () -> Unit, @DrawableRes iconResId: Int, contentDescription: String) {
    // remember(onClick) keeps the same wrapper lambda across recompositions until a different
    // onClick is passed, so the clickable modifier gets a stable instance.
    Box(
        modifier = Modifier.size(60.dp).clickable(onClick = remember(onClick) { { onClick() } }),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is half the box's size, which leaves 15 dp on each side inside the 60 dp touch
        // target.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = contentDescription,
            modifier = Modifier.size(30.dp),
            tint = AppTheme.colors.black,
        )
    }
}

@Composable
fun ClickableRowItem(onClick: () -> Unit, label: String, @DrawableRes iconResId: Int) {
    Box(
        modifier = Modifier.clickable(onClick = remember(onClick) { { onClick() } }),
    ) {
        Column(
            modifier = Modifier.padding((AppTheme.spacing.large / 2).dp),
        ) {
            Surface(shape = RoundedCornerShape(AppTheme.corners.medium.dp)) {
                // The content description is null, so accessibility services skip the icon and the
                // label text describes the item.
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                )
            }
            // The gap between icon and label is the full large spacing, twice the outer padding.
            Spacer(modifier = Modifier.size(AppTheme.spacing.large.dp))
            AppText(text = label, style = AppTheme.typography.secondaryBody)
        }
    }
}
