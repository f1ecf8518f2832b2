/*
 * Builds composable lambdas instead of composables, so callers outside composition can create UI
 * content and invoke it later. Each factory captures its arguments in the returned lambda. Theme
 * locals such as spacing and typography are read only when that lambda runs inside composition,
 * not when the factory is called. The three factories cover a toggle row, a MaterialTheme wrapper
 * that also sets the status bar icons, and a themed surface.
 */
package ui

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.theme2.AppTheme
import app.theme2.ButtonColors
import app.ui.compose.ColorScheme
import app.theme2.TypographyScheme
import colors.themedColor
import components.SelectionIndicator
import text.AppText

/**
 * Clickable row with a selection indicator followed by a label.
 */
fun toggleRowContent(
    onClick: () -> Unit,
    checked: Boolean,
    text: String,
    textColor: State<Color>,
): @Composable () -> Unit =
    {
        Row(
            modifier =
                Modifier
                    .clickable(onClick = onClick)
                    .padding(
                        horizontal = AppTheme.LocalAppSpacing.current.horizontal,
                        vertical = AppTheme.LocalAppSpacing.current.vertical,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The two indicator colours are swapped between the selected and unselected state
            SelectionIndicator(
                checked = checked,
                activeColor = themedColor(ColorScheme.Contrast, ColorScheme.Neutral),
                inactiveColor = themedColor(ColorScheme.Neutral, ColorScheme.Contrast),
                durationMillis = 100,
            )
            // Uses the same horizontal spacing as the row padding, so the gap between indicator
            // and label equals the row's outer inset.
            Spacer(Modifier.width(AppTheme.LocalAppSpacing.current.horizontal))
            // The State is read here, inside the lambda, so a new colour recomposes the label,
            // while checked and text stay as they were captured when the factory was called.
            AppText(
                text,
                color = textColor.value,
                style = AppTheme.LocalTypographyScheme.current.body,
            )
        }
    }

/**
 * Wraps [content] in a MaterialTheme built from the app colours and typography.
 */
fun materialThemeContent(
    colors: ButtonColors,
    typography: TypographyScheme,
    content: @Composable () -> Unit,
    flag: Boolean,
): @Composable () -> Unit =
    {
        val view = LocalView.current
        if (!view.isInEditMode) {
            // SideEffect runs after every successful composition, so the status bar setting is
            // applied again on each recomposition. Edit mode, as in layout previews, skips it.
            SideEffect {
                // The `as` cast throws ClassCastException if the view's context is not an
                // Activity.
                val window = (view.context as Activity).window
                // When flag is true this sets false, which gives light status bar icons; when flag
                // is false the icons are dark, for a light bar.
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !flag
            }
        }
        val colorScheme =
            if (colors.animated) {
                // colors.animated selects the dark scheme. Both branches use bgBtnPrimary for
                // background and surface and differ only in their on-colours.
                darkColorScheme(
                    primary = ColorScheme.Orchid,
                    onPrimary = colors.textOnDark,
                    onSecondary = colors.textOnDark,
                    background = colors.bgBtnPrimary,
                    onBackground = colors.textOnDark,
                    surface = colors.bgBtnPrimary,
                    onSurface = colors.textOnDark,
                )
            } else {
                // Slots not given here keep the library defaults of the light scheme, just as the
                // dark branch keeps the dark defaults.
                lightColorScheme(
                    primary = ColorScheme.Orchid,
                    onPrimary = colors.textOnLight,
                    onSecondary = colors.textOnLight,
                    background = colors.bgBtnPrimary,
                    onBackground = colors.textOnLight,
                    surface = colors.bgBtnPrimary,
                    onSurface = colors.textOnLight,
                )
            }
        MaterialTheme(
            colorScheme = colorScheme,
            // Only the headline and title styles come from the app typography
            typography =
                MaterialTheme.typography.copy(
                    headlineSmall = typography.headline,
                    titleLarge = typography.title,
                ),
            content = content,
        )
    }

/**
 * Shows [content] on a surface of [color] inside the app theme.
 */
fun appThemeContent(
    flag: Boolean,
    modifier: Modifier,
    color: Color,
    content: @Composable () -> Unit,
): @Composable () -> Unit =
    {
        AppTheme.ProvideAppTheme(flag) {
            // flag only reaches ProvideAppTheme. The Surface paints color behind content, inside
            // whatever that theme provides.
            Surface(modifier = modifier, color = color, content = content)
        }
    }
