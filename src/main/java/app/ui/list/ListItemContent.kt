/*
 * Draws one list row: an optional horizontal gradient behind it, an optional click target, a row
 * with a leading icon, the title and a trailing history icon, and a subtitle line shown only when
 * the row is expanded. Reading alphaState.value during composition makes the row recompose
 * whenever that alpha changes. Modifier order matters here. Background and click are applied
 * before padding, so both cover the padded area, and the size animation is applied last.
 */
package app.ui.list

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.holder.TextHolder2
import app.holder.textOrEmpty
import app.theme2.AppTheme
import app.ui.compose.Text

@Composable
fun ListItemContent(
    title: TextHolder2,
    tags: List<Pair<Float, Color>>?,
    subtitle: Pair<TextHolder2, TextHolder2>?,
    expanded: Boolean,
    @DrawableRes iconRes: Int?,
    showIcon: Boolean,
    alphaState: State<Float>,
    clickable: Boolean = false,
    onClick: () -> Unit = {}
) {
    val alpha = alphaState.value
    // Gradient background from the given colour stops, faded by the current alpha
    var boxModifier = if (tags != null) {
        // Each pair is a colour stop, a position from 0 to 1 with a colour. For example, listOf(0f
        // to Red, 1f to Blue) fades red into blue across the width. Null tags leave the row with
        // no background.
        Modifier.background(Brush.horizontalGradient(*tags.toTypedArray()), alpha = alpha)
    } else {
        Modifier
    }
    if (clickable) {
        // Remembered per onClick, so the clickable modifier gets a stable lambda until the caller
        // passes a new callback.
        val onItemClick = remember(onClick) { { onClick() } }
        boxModifier = boxModifier.clickable(onClick = onItemClick)
    }

    Column(
        modifier = boxModifier
            .padding(AppTheme.spacing.medium)
            .animateContentSize()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The leading icon and its gap are drawn only when a resource id is given. This is
            // separate from showIcon, which controls the trailing history icon.
            iconRes?.let { resId ->
                Icon(
                    painter = painterResource(resId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.iconTint
                )
                Spacer(Modifier.size(AppTheme.spacing.small))
            }

            Text(
                text = title.textOrEmpty(),
                style = AppTheme.typography.body,
                color = AppTheme.colors.textPrimary,
                modifier = Modifier.weight(1f)
            )
            if (showIcon) {
                Spacer(Modifier.size(AppTheme.spacing.small))
                Icon(
                    painter = painterResource(R.drawable.baseline_history_24),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.iconTint
                )
            }
        }

        // Both conditions are needed. An expanded row without a subtitle adds nothing, and a
        // collapsed row hides any subtitle it has.
        if (expanded && subtitle != null) {
            Spacer(Modifier.size(AppTheme.spacing.small))
            // The label, the formatted value and the strong caption span style are combined here,
            // while the Text below still applies plain caption as the base style.
            val subtitleContent = buildSubtitle(
                subtitle.first.textOrEmpty(),
                formatSubtitleValue(subtitle.second.textOrEmpty()),
                AppTheme.typography.captionStrong.toSpanStyle()
            )
            Text(
                text = subtitleContent,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.caption
            )
        }
    }
}
