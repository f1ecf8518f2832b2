package app.ui6

import a0.a_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.cards.CardAdditionalBottomRowScaffold
import app.cards.CardAdditionalTopRowScaffold
import app.strings.textOrEmpty
import app.text.LocalizedText
import app.theme2.AppTheme
import app.widgets.Text

@Composable
fun ClickableCard(
    onClick: (() -> Unit)?,
    iconContent: @Composable ((Modifier) -> Unit)?,
    leadingContent: @Composable (RowScope.() -> Unit)?,
    trailingContent: @Composable (RowScope.() -> Unit)?,
    headerContent: @Composable (RowScope.() -> Unit)?,
    subtitle: LocalizedText?,
    footerContent: @Composable (RowScope.() -> Unit)?,
    title: LocalizedText,
    subtitleColor: Color,
    subtitleStyle: TextStyle,
) {
    // remember(onClick) keeps one wrapper lambda per onClick instance, so recomposing with the
    // same callback does not build a new clickable modifier. With a null onClick the card does not
    // respond to clicks.
    val clickableModifier = if (onClick != null) Modifier.clickable(onClick = remember(onClick) { { onClick() } }) else Modifier

    // clickable is applied before padding, so the large padding around the content also takes
    // clicks.
    Box(modifier = Modifier.fillMaxWidth().then(clickableModifier).padding(AppTheme.spacing.large)) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            verticalAlignment = a_2.D,
        ) {
            leadingContent?.invoke(this)
            // The weight lets the text column fill whatever width the leading and trailing content
            // leave.
            Column(modifier = Modifier.weight(1f)) {
                // The header spacer is added only with a header, so a card without one starts
                // directly at the title.
                if (headerContent != null) {
                    CardAdditionalTopRowScaffold { headerContent() }
                    Spacer(c_2.j(Modifier, AppTheme.spacing.medium))
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                    verticalAlignment = a_2.E,
                ) {
                    // Weighting the title keeps iconContent pinned to the end of the row, even for
                    // long titles.
                    Text(
                        text = title.textOrEmpty(),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.primaryText,
                        style = AppTheme.typography.title,
                    )
                    // iconContent is called again below, directly in the Box with a plain
                    // Modifier, so it is composed twice per card.
                    iconContent?.invoke(androidx.compose.ui.draw.a_2.a(Modifier, 0f))
                }

                // A null subtitle also drops its spacer, so there is no gap between title and
                // footer.
                subtitle?.let {
                    Spacer(c_2.j(Modifier, AppTheme.spacing.small))
                    Text(text = it.textOrEmpty(), color = subtitleColor, style = subtitleStyle)
                }
                if (footerContent != null) {
                    Spacer(c_2.j(Modifier, AppTheme.spacing.small))
                    CardAdditionalBottomRowScaffold { footerContent() }
                }
            }
            trailingContent?.invoke(this)
        }
        iconContent?.invoke(Modifier)
    }
}
