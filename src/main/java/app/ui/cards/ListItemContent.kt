/*
 * Renders one of several small list and card pieces chosen by kind: a title with bottom padding, a
 * divider for kinds 1 and 2, a column of three tip bullets, or a medium icon. The companion holds
 * one shared instance per kind, which callers invoke instead of building new ones. Only the
 * divider kinds read the scope argument.
 */
package app.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import app.ui.components.ButtonBuilder

class ListItemContent(val kind: Int) {

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val scales = AppTheme.typeScaleSmall.current
                val modifier = Modifier.padding(bottom = scales.large.dp)
                // The title takes the large scale's title2 style, while its padding comes from the
                // small scale.
                Text(text = stringResource(2131820810), modifier = modifier, style = AppTheme.typeScaleLarge.current.title2)
                return
            }
            1 -> {
                // Kinds 1 and 2 need scope to be a androidx.compose.foundation.layout.ColumnScope. Any other scope throws
                // ClassCastException here.
                renderResponsive(scope as androidx.compose.foundation.layout.ColumnScope)
                return
            }
            2 -> {
                renderResponsive(scope as androidx.compose.foundation.layout.ColumnScope)
                return
            }
            3 -> {
                val scales = AppTheme.typeScaleSmall.current
                // The small scale step both pads the top of the column and spaces the bullets
                // apart.
                Column(
                    modifier = Modifier.padding(top = scales.small.dp),
                    verticalArrangement = Arrangement.spacedBy(scales.small.dp)
                ) {
                    ButtonBuilder.TipBullet(stringResource(2131820805))
                    ButtonBuilder.TipBullet(stringResource(2131820806))
                    ButtonBuilder.TipBullet(stringResource(2131820807))
                }
                return
            }
            else -> {
                // Kind 4 and any unknown kind fall through to the icon.
                val modifier = Modifier.size(AppTheme.iconSizes.medium.dp)
                // A null contentDescription gives the icon no text for accessibility services.
                Icon(painter = painterResource(2131230983), contentDescription = null, modifier = modifier)
                return
            }
        }
    }

    // Both responsive kinds render the same divider.
    @Composable
    fun renderResponsive(scope: androidx.compose.foundation.layout.ColumnScope) {
        when (kind) {
            1 -> {
                val scales = AppTheme.typeScaleSmall.current
                val modifier = Modifier.padding(top = scales.extraSmall.dp, bottom = scales.medium.dp)
                HorizontalDivider(modifier = modifier, color = AppTheme.colors.divider)
                return
            }
            else -> {
                val scales = AppTheme.typeScaleSmall.current
                val modifier = Modifier.padding(top = scales.extraSmall.dp, bottom = scales.medium.dp)
                HorizontalDivider(modifier = modifier, color = AppTheme.colors.divider)
                return
            }
        }
    }

    /**
     * listItem is kind 0, responsiveItem 1, cardItem 2, quickTips 3 and cardIcon 4; ExpandableRow
     * uses quickTips for its expanded tip list.
     */
    companion object {
        val listItem = ListItemContent(0)
        val cardItem = ListItemContent(2)
        val responsiveItem = ListItemContent(1)
        val quickTips = ListItemContent(3)
        val cardIcon = ListItemContent(4)
    }
}
