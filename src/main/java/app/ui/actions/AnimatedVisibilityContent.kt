/*
 * Draws primary-coloured button text, limited to two lines, in a box padded by the theme's small
 * spacing, inside an animated-visibility scope.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.AppTheme
import app.ui.compose.ButtonText

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
    Box(
        modifier = Modifier
            .padding(AppTheme.spacing.small),
        contentAlignment = Alignment.TopStart
    ) {
        // The box aligns its children to TopStart by default; this child overrides that with
        // Center. Its size is fixed to the theme's loading-indicator dimension.
        ButtonText(
            modifier = Modifier
                .size(AppTheme.sizes.loadingIndicator)
                .align(Alignment.Center),
            colors = AppTheme.buttonColors.primaryColor,
            maxLines = 2
        )
    }
}
