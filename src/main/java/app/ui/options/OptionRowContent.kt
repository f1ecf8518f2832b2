/*
 * Draws one padded option row with an optional leading icon, a label that takes the remaining
 * width, and an optional trailing icon, all centred vertically. Tapping the row calls onClick only
 * when clickable is true. Icons are passed as Int resource ids, and a null id drops that icon
 * together with its gap.
 */
package app.ui.options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.common.CoroutineLauncher
import app.holder.TextHolder2
import app.theme2.ThemeIcons
import app.ui.compose.Icon

@Composable
fun OptionRowContent(
    clickable: Boolean,
    onClick: () -> Unit,
    leadingIcon: Int?,
    text: TextHolder2,
    trailingIcon: Int?
) {
    // When clickable is false, the plain Modifier has no click handler, so onClick is never
    // invoked.
    val rowModifier = if (clickable) Modifier
        .clickable(onClick = { onClick() })
    else Modifier

    // Padding is chained after clickable, so the tap area includes the padding.
    Box(
        modifier = rowModifier
            .padding(ThemeIcons.spacing.rowPadding)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingIcon?.let { iconInt ->
                Icon(
                    painter = painterResource(iconInt),
                    contentDescription = null,
                    modifier = Modifier.size(ThemeIcons.sizes.icon),
                    tint = ThemeIcons.colors.iconTint
                )
                Spacer(Modifier.size(ThemeIcons.spacing.iconGap))
            }
            // weight(1f) lets the label fill the space the icons leave, which pushes any trailing
            // icon to the row's end.
            Text(
                text = CoroutineLauncher.textOrEmpty(text),
                modifier = Modifier.weight(1f),
                style = ThemeIcons.typography.label,
                color = ThemeIcons.colors.text
            )
            trailingIcon?.let { iconInt ->
                Spacer(Modifier.size(ThemeIcons.spacing.iconGap))
                Icon(
                    painter = painterResource(iconInt),
                    contentDescription = null,
                    modifier = Modifier.size(ThemeIcons.sizes.icon),
                    tint = ThemeIcons.colors.iconTint
                )
            }
        }

    }
}
