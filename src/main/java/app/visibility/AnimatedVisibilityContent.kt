package app.visibility

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.StringResources
import app.text.TextAlignment
import app.theme2.AppTheme
import speech.ViewEvent

/**
 * Variant 0 is primary; any other value, including secondary's 1, shows the coming-soon text.
 */
class AnimatedVisibilityContent(private val variant: Int) {
    companion object {
        val primary = AnimatedVisibilityContent(0)
        val secondary = AnimatedVisibilityContent(1)
    }

    @Composable
    fun Content(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Both branches pass the same modifier, colour, style and alignment, so only the string
        // resource differs between variants.
        when (variant) {
            0 -> {
                ViewEvent.StyledText(
                    text = StringResources.stringResource(R.string.animated_visibility_text),
                    modifier = c_2.d(Modifier, 1f),
                    color = AppTheme.buttonColorsLocal.current.textColor,
                    style = AppTheme.typographyLocal.current.title1,
                    textAlign = TextAlignment(3)
                )
            }
            else -> {
                ViewEvent.StyledText(
                    text = StringResources.stringResource(R.string.coming_soon_button_text),
                    modifier = c_2.d(Modifier, 1f),
                    color = AppTheme.buttonColorsLocal.current.textColor,
                    style = AppTheme.typographyLocal.current.title1,
                    textAlign = TextAlignment(3)
                )
            }
        }
    }
}
