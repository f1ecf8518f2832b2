/*
 * Renders a string-resource heading as a lazy-list item, styled with the theme's body2 typography
 * and medium spacing.
 */
package app.appearance

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.common.AppText
import app.theme.LocalAppSpacing
import app.theme.LocalAppTypography

/**
 * The two padding calls add medium spacing on the left, right and top, and leave the bottom edge
 * unpadded.
 */
val AppearanceHeaderItem: @Composable LazyItemScope.() -> Unit = {
    AppText(
        text = stringResource(R.string.appearance),
        modifier = Modifier
            .padding(horizontal = LocalAppSpacing.current.medium)
            .padding(top = LocalAppSpacing.current.medium),
        style = LocalAppTypography.current.body2,
    )
}
