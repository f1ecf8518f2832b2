/*
 * Provides ColumnScope building blocks for a result screen, each drawing one part of a
 * GarsaRaResultState: header image, title, description, details and two titled icon sections.
 * Spacing and typography come from the LocalSpacing and LocalTypography composition locals, and
 * icons come from ThemeIcons. Because of this, the text blocks share the same horizontal margin
 * and bottom gap.
 */
package app.list.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.R
import components.AppText
import app.garsara.state.GarsaRaResultState
import text.ResourceText
import theme.LocalSpacing
import theme.LocalTypography
import app.theme2.ThemeIcons
import widgets.IconSection
import widgets.ResultDetails
import widgets.resolveText

@Composable
fun ColumnScope.ResponsiveItemRenderer(
    state: GarsaRaResultState
) {
    // A null contentDescription marks the image as decorative for accessibility. FillWidth scales
    // it to the full width and keeps its aspect ratio.
    Image(
        painter = painterResource(state.image),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun ColumnScope.ResponsiveLabel(state: GarsaRaResultState) {
    // resolveText turns the title into the displayed string. The bottom gap and the horizontal
    // margin are applied as two stacked paddings.
    AppText(
        text = resolveText(state.title),
        modifier = Modifier
            .padding(bottom = LocalSpacing.current.itemSpacing)
            .padding(horizontal = LocalSpacing.current.horizontalPadding),
        style = LocalTypography.current.headline,
    )
}

@Composable
fun ColumnScope.ResponsiveDescription(
    state: GarsaRaResultState
) {
    AppText(
        text = resolveText(state.description),
        modifier = Modifier
            .padding(bottom = LocalSpacing.current.itemSpacing)
            .padding(horizontal = LocalSpacing.current.horizontalPadding),
        style = LocalTypography.current.body,
    )
}

@Composable
fun ColumnScope.ResponsiveDetails(
    state: GarsaRaResultState
) {
    ResultDetails(state)
    // A section-sized gap follows the details, so the next block does not sit against them.
    Spacer(modifier = Modifier.height(LocalSpacing.current.sectionSpacing))
}

@Composable
fun ColumnScope.ResponsiveActions(
    state: GarsaRaResultState
) {
    // Each icon section labels its content with a title from a string resource. Here the
    // horizontal margin comes first, but stacked paddings give the same result in either order.
    IconSection(
        icon = ThemeIcons.sectionIcon,
        title = ResourceText(R.string.hypno_test_result_first_section),
        modifier = Modifier
            .padding(horizontal = LocalSpacing.current.horizontalPadding)
            .padding(bottom = LocalSpacing.current.itemSpacing),
    ) {
        ResponsiveActionsContent(state)
    }
}

@Composable
fun ColumnScope.ResponsiveSecondaryActions(
    state: GarsaRaResultState
) {
    IconSection(
        icon = ThemeIcons.secondSectionIcon,
        title = ResourceText(R.string.hypno_test_result_second_section),
        modifier = Modifier
            .padding(horizontal = LocalSpacing.current.horizontalPadding)
            .padding(bottom = LocalSpacing.current.itemSpacing),
    ) {
        ResponsiveSecondaryActionsContent(state)
    }
}
