/*
 * Factory functions that turn a TextHolder2 into composable content lambdas for list items,
 * expandable columns and button content scopes. Each lambda resolves the holder when it composes
 * rather than when it is created. Spacing, typography and colors come from the theme composition
 * locals in effect at that point, so callers decide scope and theme by where they invoke the
 * returned lambda.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.ButtonText
import app.components.DescriptionText
import app.components.adaptiveColor
import app.designsystem.AppText
import app.holder.TextHolder2
import app.strings.resolve
import app.theme2.ButtonContentDark
import app.theme2.ButtonContentLight
import app.theme2.LocalColors
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import app.ui.content2.ContentScope
import app.ui.layout.ExpandableColumnScope
import app.ui.list.ListItemScope

/**
 * Medium top and extra-large bottom padding separate the header from the items around it.
 */
fun headerItem(holder: TextHolder2): @Composable ListItemScope.() -> Unit = {
    AppText(
        text = holder.resolve(),
        modifier = Modifier.padding(
            top = LocalSpacing.current.medium,
            bottom = LocalSpacing.current.xLarge
        ),
        style = LocalTypography.current.title
    )
}

/**
 * Emits a fixed string-resource heading followed by the holder's text in the secondary text color.
 */
fun expandableDetails(holder: TextHolder2): @Composable ExpandableColumnScope.() -> Unit = {
    Text(
        text = stringResource(2131821243),
        style = LocalTypography.current.title
    )
    Text(
        text = holder.resolve(),
        color = LocalColors.current.textSecondary,
        style = LocalTypography.current.body
    )
}

/**
 * The text color comes from adaptiveColor given the light and dark button content colors.
 */
fun buttonLabel(holder: TextHolder2): @Composable ContentScope.() -> Unit = {
    AppText(
        text = holder.resolve(),
        style = LocalTypography.current.label,
        color = adaptiveColor(ButtonContentLight, ButtonContentDark)
    )
}

fun plainButtonLabel(holder: TextHolder2): @Composable ContentScope.() -> Unit = {
    ButtonText(holder.resolve())
}

/**
 * The holder is passed to DescriptionText unresolved, and a small top gap separates it from
 * preceding content.
 */
fun descriptionContent(holder: TextHolder2): @Composable ContentScope.() -> Unit = {
    DescriptionText(holder, Modifier.padding(top = LocalSpacing.current.xSmall))
}
