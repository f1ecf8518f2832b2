/*
 * Renders a dark-mode toggle row followed by demo content, with an integer choosing among several
 * Compose layouts. Because the class itself implements a composable (Any) -> Unit, an instance can
 * be passed wherever such a lambda is expected. invoke either draws a lone toggle item or casts
 * its argument to PaddingValues and hands it to content. Every layout flips the same shared
 * darkMode state, so children that read darkMode.value recompose whenever it changes.
 */
package app.ui.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme2.LocalSpacing
import cards.ThemedCards
import components.ActionItem
import components.ColorPalette
import components.ThemedComponents
import components.ThemedSurfaces
import icons.ThemeToggleIcon
import palette.colorsFor
import previews.ThemedContent
import samples.SampleGallery
import samples.SampleScreen
import samples.ThemedColors
import samples.ThemedTypography

/**
 * Screen content with a dark mode toggle; [variant] selects the layout.
 * Variant 3 is lazy list item content, every other variant is scaffold content.
 */
class ThemeToggleContent(
    private val darkMode: MutableState<Boolean>,
    private val variant: Int
) : @Composable (Any) -> Unit {

    /**
     * For variant 3 the argument is ignored. For any other variant the argument must be a
     * PaddingValues, or the cast below throws ClassCastException.
     */
    @Composable
    override fun invoke(scope: Any) {
        if (variant == 3) {
            // remember has no keys, so the same click lambda is kept across recompositions.
            // Because it reads darkMode when clicked, the cached lambda still toggles the current
            // value, for example false to true, then back to false.
            ActionItem(
                title = "Toggle day/night mode",
                icon = ThemeToggleIcon,
                onClick = remember { { darkMode.value = !darkMode.value } }
            )
        } else {
            content(scope as PaddingValues)
        }
    }

    @Composable
    fun content(padding: PaddingValues) {
        // Every gap and margin below comes from this composition-local spacing scale rather than
        // fixed dp values.
        val spacing = LocalSpacing.current
        // Values outside 0, 1, 2, 4 and 5, including 3 when content is called directly, fall
        // through to the else layout.
        when (variant) {
            // The outer column never scrolls, so the toggle stays pinned at the top. Only the
            // inner column that wraps ThemedContent scrolls.
            0 -> Column(
                modifier = Modifier.fillMaxSize().padding(padding),
                verticalArrangement = Arrangement.spacedBy(spacing.small)
            ) {
                ActionItem(
                    title = "Toggle light/dark mode",
                    icon = ThemeToggleIcon,
                    onClick = remember { { darkMode.value = !darkMode.value } }
                )
                Spacer(Modifier.height(spacing.medium))
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = spacing.extraLarge),
                    verticalArrangement = Arrangement.spacedBy(spacing.medium)
                ) {
                    ThemedContent(darkMode.value)
                }
            }
            // Scroll comes before padding, so the scaffold insets and the extra margin sit inside
            // the scrolled area and move with the content.
            1 -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(padding)
                    .padding(spacing.extraLarge),
                verticalArrangement = Arrangement.spacedBy(spacing.small)
            ) {
                ActionItem(
                    title = "Toggle day/night mode",
                    icon = ThemeToggleIcon,
                    onClick = remember { { darkMode.value = !darkMode.value } }
                )
                Spacer(Modifier.height(spacing.large))
                SampleScreen()
            }
            // This column has no scroll modifier of its own.
            2 -> Column(
                modifier = Modifier.fillMaxSize().padding(padding),
                verticalArrangement = Arrangement.spacedBy(spacing.small)
            ) {
                ActionItem(
                    title = "Toggle light/dark mode",
                    icon = ThemeToggleIcon,
                    onClick = remember { { darkMode.value = !darkMode.value } }
                )
                ThemedCards(darkMode.value)
            }
            // Colors and typography share one scrolling column. No margin is added beyond the
            // scaffold padding.
            4 -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(padding),
                verticalArrangement = Arrangement.spacedBy(spacing.medium)
            ) {
                ActionItem(
                    title = "Toggle light/dark mode",
                    icon = ThemeToggleIcon,
                    onClick = remember { { darkMode.value = !darkMode.value } }
                )
                ThemedColors(darkMode.value)
                ThemedTypography(darkMode.value)
            }
            // Without fillMaxSize, the column takes only the size its children need. Horizontal
            // margin is stacked on top of the scaffold padding.
            5 -> Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(padding)
                    .padding(horizontal = spacing.extraLarge),
                verticalArrangement = Arrangement.spacedBy(spacing.medium)
            ) {
                ActionItem(
                    title = "Toggle light/dark mode",
                    icon = ThemeToggleIcon,
                    onClick = remember { { darkMode.value = !darkMode.value } }
                )
                // Unlike the calls next to it, colorsFor receives the state object itself rather
                // than its current Boolean value.
                ColorPalette(colorsFor(darkMode))
                ThemedSurfaces(darkMode.value)
                ThemedComponents(darkMode.value)
            }
            else -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(padding)
                    .padding(spacing.extraLarge),
                verticalArrangement = Arrangement.spacedBy(spacing.small)
            ) {
                // The fallback layout matches variant 1, with the same modifiers and spacing, but
                // shows SampleGallery instead of SampleScreen.
                ActionItem(
                    title = "Toggle day/night mode",
                    icon = ThemeToggleIcon,
                    onClick = remember { { darkMode.value = !darkMode.value } }
                )
                Spacer(Modifier.height(spacing.large))
                SampleGallery()
            }
        }
    }
}
