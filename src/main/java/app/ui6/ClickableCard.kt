/*
 * Lays out a full-width card. Optional leading and trailing slots sit on either side of a weighted
 * column. That column holds an optional header row, the title, an optional subtitle and an
 * optional footer row, and each optional part brings its spacer only when present. An optional
 * icon is drawn twice: once invisibly in the title row and once overlaid at the card's top-end
 * corner. Spacing and the title's colour and style come from AppTheme, while the caller supplies
 * the subtitle's colour and style.
 */
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.cards.CardAdditionalBottomRowScaffold
import app.cards.CardAdditionalTopRowScaffold
import app.holder.TextHolder2
import app.theme2.AppTheme

@Composable
fun ClickableCard(
    onClick: (() -> Unit)?,
    iconContent: @Composable ((Modifier) -> Unit)?,
    leadingContent: @Composable (RowScope.() -> Unit)?,
    trailingContent: @Composable (RowScope.() -> Unit)?,
    headerContent: @Composable (RowScope.() -> Unit)?,
    subtitle: TextHolder2?,
    footerContent: @Composable (RowScope.() -> Unit)?,
    title: TextHolder2,
    subtitleColor: Color,
    subtitleStyle: TextStyle,
) {
    // remember(onClick) keeps one wrapper lambda per onClick instance, so clickable gets the same
    // handler across recompositions until a different onClick is passed; a null onClick leaves the
    // card with no click handling at all.
    val clickableModifier = if (onClick != null) Modifier.clickable(onClick = remember(onClick) { { onClick() } }) else Modifier

    // The clickable modifier is applied before padding, so the whole card, including its large
    // padding, responds to taps.
    Box(modifier = Modifier.fillMaxWidth().then(clickableModifier).padding(AppTheme.spacing.large.dp)) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingContent?.invoke(this)
            // weight(1f) gives the text column all the width left after the leading and trailing
            // content and the medium gaps.
            Column(modifier = Modifier.weight(1f)) {
                if (headerContent != null) {
                    CardAdditionalTopRowScaffold { headerContent() }
                    Spacer(Modifier.size(AppTheme.spacing.medium.dp))
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        text = title.textOrEmpty(),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.contentColor,
                        style = AppTheme.typography.title3,
                    )
                    // This invisible copy of the icon (alpha 0) reserves its width at the end of
                    // the title row, so a long title wraps before it reaches the visible icon
                    // drawn over the corner below.
                    iconContent?.invoke(Modifier.alpha(0f))
                }

                subtitle?.let {
                    Spacer(Modifier.size(AppTheme.spacing.small.dp))
                    Text(text = it.textOrEmpty(), color = subtitleColor, style = subtitleStyle)
                }
                if (footerContent != null) {
                    Spacer(Modifier.size(AppTheme.spacing.small.dp))
                    CardAdditionalBottomRowScaffold { footerContent() }
                }
            }
            trailingContent?.invoke(this)
        }
        // Drawn after the Row inside the Box, this copy lands on top at the top-end corner, inset
        // by the Box padding; iconContent therefore runs twice in each composition.
        iconContent?.invoke(Modifier.align(Alignment.TopEnd))
    }
}
