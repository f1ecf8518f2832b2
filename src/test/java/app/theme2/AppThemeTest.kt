/*
 * Renders AppTheme in a Robolectric activity to read its ButtonColors in dark and light mode, and
 * checks the font resources behind ThemeTypography's two font families.
 */
package app.theme2

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.font.ResourceFont
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThemeTest {

    /**
     * AppTheme.colors is read inside the composition; idling the main looper runs it, and the !!
     * fails if the content never composed.
     */
    private fun colorsUnder(darkTheme: Boolean): ButtonColors {
        var colors: ButtonColors? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AppTheme(darkTheme = darkTheme) { colors = AppTheme.colors }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return colors!!
    }

    @Test
    fun darkThemePicksTheDarkSchemeAndTextStaysReadable() {
        val dark = colorsUnder(darkTheme = true)
        val light = colorsUnder(darkTheme = false)

        // Only the dark colors are animated.
        assertTrue(dark.animated)
        assertFalse(light.animated)
        // Luminance runs from 0 to 1; in dark mode the content must be more than 0.5 brighter than
        // the background, and in light mode more than 0.5 darker.
        assertTrue(dark.contentColor.luminance() > dark.backgroundColor.luminance() + 0.5f)
        assertTrue(light.contentColor.luminance() + 0.5f < light.backgroundColor.luminance())
    }

    @Test
    fun fontIdsResolveToTheFontResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        // Primary fonts come first, then secondary; the expected list checks that order, and the
        // cast fails for any font not loaded from a resource.
        val fonts = ThemeTypography.primaryFontFamily.fonts + ThemeTypography.secondaryFontFamily.fonts

        assertEquals(
            listOf("title_regular", "title_bold", "title_semibold", "body_regular", "body_regular_italic", "body_bold"),
            fonts.map { resources.getResourceEntryName((it as ResourceFont).resId) },
        )
    }
}
