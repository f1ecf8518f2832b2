/*
 * Stacks an optional fading element above caller content. showIcon drives a fade in and fade out
 * of AnimatedSplashContent, and the content sits in a Box below it whose padding depends on
 * animateIcon.
 */
package app.ui7

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

@Composable
fun SplashContent(
    showIcon: Boolean,
    animateIcon: Boolean,
    iconPadding: Dp,
    content: @Composable () -> Unit,
) {
    Column {
        AnimatedVisibility(
            visible = showIcon,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            AnimatedSplashContent(this, currentComposer, 0)
        }
        var paddingModifier: Modifier = Modifier
        // Horizontal and top padding come from AppTheme.spacing.iconPadding, bottom from the
        // iconPadding argument. For example, a spacing of 8 and an argument of 16.dp give 8dp
        // left, right and top and 16dp bottom. Without animateIcon the Box gets no padding.
        if (animateIcon) {
            paddingModifier = paddingModifier
                .padding(horizontal = AppTheme.spacing.iconPadding.dp)
                .padding(
                    top = AppTheme.spacing.iconPadding.dp,
                    bottom = iconPadding,
                )
        }
        Box(modifier = paddingModifier) {
            content()
        }
    }
}
