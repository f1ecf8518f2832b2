/*
 * Renders one centred, full-width, title-styled text in the theme's content colour, choosing the
 * string by a variant number fixed at construction; the companion holds the two preset instances.
 */
package app.visibility

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.theme2.AppTheme

class AnimatedVisibilityContent(private val variant: Int) {
    companion object {
        /**
         * primary uses variant 0, which shows the animated-visibility text.
         */
        val primary = AnimatedVisibilityContent(0)
        val secondary = AnimatedVisibilityContent(1)
    }

    @Composable
    fun Content(animatedVisibilityScope: AnimatedVisibilityScope) {
        when (variant) {
            0 -> {
                // Both branches share modifier, colour, style and alignment; only the string
                // resource differs.
                Text(
                    text = stringResource(R.string.animated_visibility_text),
                    modifier = Modifier.fillMaxWidth(1f),
                    color = AppTheme.colors.contentColor,
                    style = AppTheme.typography.title1,
                    textAlign = TextAlign.Center
                )
            }
            else -> {
                // Any variant other than 0, including secondary's 1, shows the coming-soon text.
                Text(
                    text = stringResource(R.string.coming_soon_button_text),
                    modifier = Modifier.fillMaxWidth(1f),
                    color = AppTheme.colors.contentColor,
                    style = AppTheme.typography.title1,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
