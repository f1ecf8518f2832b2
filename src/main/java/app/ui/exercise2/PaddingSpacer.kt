/*
 * Builds spacing items from the theme's spacing values. PaddingSpacer puts a vertical gap of
 * either the top or the bottom spacing into a lazy list. PaddingSpacerItem shows a section title
 * with a responsive width and the item spacing below it.
 */
package app.ui.exercise2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.R
import app.holder.ResourceHolder
import app.text.stringResource
import app.theme2.AppTheme
import app.ui.components.Components
import app.ui.content2.ColumnScope2
import app.ui.widgets.Widgets

/**
 * Selects which theme spacing value PaddingSpacer uses for its height.
 */
internal enum class PaddingSpacerVariant {
    INSTANCE_TOP,
    INSTANCE_BOTTOM
}

@Composable
internal fun LazyItemScope.PaddingSpacer(variant: PaddingSpacerVariant) {
    val spacing = AppTheme.localSpacing.current
    // Any variant other than INSTANCE_TOP takes bottomSpacing, so a newly added variant would get
    // the bottom spacing as well.
    val modifier = when (variant) {
        PaddingSpacerVariant.INSTANCE_TOP -> Modifier.height(spacing.topSpacing)
        else -> Modifier.height(spacing.bottomSpacing)
    }
    Spacer(modifier = modifier)
}


@Composable
fun ColumnScope2.PaddingSpacerItem() {
    val spacing = AppTheme.localSpacing.current
    val modifier = Widgets.responsiveWidth(Modifier).padding(bottom = spacing.itemSpacing)
    // The title text is resolved from a string resource each time this composes.
    Components.SectionTitle(ResourceHolder(R.string.cprewsentr4).stringResource(), modifier)
}
