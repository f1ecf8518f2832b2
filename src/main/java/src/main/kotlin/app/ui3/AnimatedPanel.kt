/*
 * Lays out a full-width column, inset from the status and navigation bars and centred
 * horizontally. The column stacks actionButton, playPauseButton and rangeContent from top to
 * bottom. The panel only forwards its arguments: onAction to the first, expanded and onToggle to
 * the second, and the two values with onValueChange to the third.
 */
package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.AppTheme

@Composable
fun AnimatedVisibilityScope.AnimatedPanel(
    onAction: () -> Unit,
    expanded: Boolean,
    onToggle: () -> Unit,
    fromValue: Long,
    toValue: Long,
    onValueChange: (Float) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        actionButton(onAction)
        // The two spacers have equal weight and split the leftover height evenly, so the toggle
        // sits midway between the button and the range content.
        Spacer(Modifier.weight(1f))
        playPauseButton(expanded = expanded, onToggle = onToggle)
        Spacer(Modifier.weight(1f))
        rangeContent(
            fromValue,
            toValue,
            Modifier.padding(AppTheme.typeScaleSmall.small),
            onValueChange,
        )
    }
}
