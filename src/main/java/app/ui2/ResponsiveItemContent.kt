/*
 * Builds composable lambdas that render the title and description of an ExerciseSection inside an
 * expandable column. Both use screen-edge horizontal padding. The title takes a smaller bottom gap
 * (xxSmall) than the description (small), keeping it close to the text beneath while the
 * description stands apart from what follows.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.AppText
import app.strings.resolve
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import app.ui.event.ExerciseSection
import app.ui.layout.ExpandableColumnScope

/**
 * The title's text is resolved at composition time and styled as a subtitle.
 */
fun sectionTitleItem(itemModel: ExerciseSection): @Composable ExpandableColumnScope.() -> Unit = {
    AppText(
        text = itemModel.title.resolve(),
        modifier = Modifier
            .padding(horizontal = LocalSpacing.current.screenPadding)
            .padding(bottom = LocalSpacing.current.xxSmall),
        style = LocalTypography.current.subtitle
    )
}

/**
 * The description's text is resolved at composition time and styled as body text.
 */
fun sectionDescriptionItem(itemModel: ExerciseSection): @Composable ExpandableColumnScope.() -> Unit = {
    AppText(
        text = itemModel.description.resolve(),
        modifier = Modifier
            .padding(horizontal = LocalSpacing.current.screenPadding)
            .padding(bottom = LocalSpacing.current.small),
        style = LocalTypography.current.body
    )
}
