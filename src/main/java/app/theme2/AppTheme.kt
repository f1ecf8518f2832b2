package app.theme2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Installs the theme values for content through composition locals. Any argument left out falls
 * back to its default here. The full palette below is built only when isLight is true; otherwise
 * the ButtonColors() defaults apply. Colors copied with alpha 0.7f draw at 70% opacity, and
 * gradient entries are fraction-to-color pairs listed with ascending fractions.
 */
@Composable
fun ProvideAppTheme(
    isLight: Boolean = isSystemInDarkTheme(),
    colorsDefault: ButtonColors = if (isLight)
        ButtonColors(
            bgPrimaryCta = AppColors.Vanilla,
            bgPrimaryCtaHover = AppColors.PaleSlate,
            iconPrimaryCta = AppColors.PaleSlate,
            iconSecondaryCta = AppColors.PaleSlate,
            textPrimaryCta = AppColors.PaleSlate,
            textPrimaryCtaHover = AppColors.Ink,
            textSecondaryCta = AppColors.PaleSlate,
            textSecondaryCtaHover = AppColors.Ink,
            bgSecondaryCta = AppColors.Navy,
            bgSecondaryCtaHover = AppColors.Ink,
            bgSecondaryCtaHoverHighlight = AppColors.Mist.copy(alpha = 0.7f),
            bgSecondaryCtaHoverAtmos = AppColors.PaleSlate.copy(alpha = 0.7f),
            bgImageTile = AppColors.Pearl,
            bgImageTileText = AppColors.Ink,
            bgModalTile = AppColors.PaleSlate,
            bgBtnPrimary = listOf(AppColors.PaleBlue, AppColors.Cream),
            gradientOne = arrayOf(
                0.15f to AppColors.Vanilla,
                0.3f to AppColors.Blush,
                0.38f to AppColors.Cream,
                0.83f to AppColors.PaleBlue,
            ),
            gradientTwo = arrayOf(
                0.03f to AppColors.Sand,
                0.21f to AppColors.Apricot,
                0.38f to AppColors.Rose,
                0.83f to AppColors.Peach,
            ),
            gradientThree = arrayOf(
                0.03f to AppColors.Mist,
                0.21f to AppColors.Lavender,
                0.38f to AppColors.SkyBlue,
                0.83f to AppColors.Teal,
            ),
            gradientFour = arrayOf(
                0.03f to AppColors.Periwinkle,
                0.21f to AppColors.Lilac,
                0.38f to AppColors.Ocean,
                0.83f to AppColors.Emerald,
            ),
            profileTransparentTile = AppColors.PaleSlate.copy(alpha = 0.7f),
            gradientPrimaryBg = AppColors.DarkGray.copy(alpha = 0.8f),
            iconGradientSecondaryCta = AppColors.PaleSlate.copy(alpha = 0.7f),
            violetGradientStops = arrayOf(
                0.03f to AppColors.DarkGray,
                0.21f to AppColors.Blush,
                0.38f to AppColors.Cream,
                0.83f to AppColors.PaleBlue,
            ),
            redGradientStops = arrayOf(
                0.03f to AppColors.DarkGray,
                0.21f to AppColors.Apricot,
                0.38f to AppColors.Rose,
                0.83f to AppColors.Peach,
            ),
            greenGradientStops = arrayOf(
                0.03f to AppColors.DarkGray,
                0.21f to AppColors.Lavender,
                0.38f to AppColors.SkyBlue,
                0.83f to AppColors.Teal,
            ),
            blueGradientStops = arrayOf(
                0.03f to AppColors.DarkGray,
                0.21f to AppColors.Lilac,
                0.38f to AppColors.Ocean,
                0.83f to AppColors.Emerald,
            ),
        ) else ButtonColors(),
    fontsDefault: TypographyScheme = TypographyScheme(),
    spacingDefault: AppSpacing = AppSpacing(),
    radiusDefault: Spacing = Spacing(),
    iconSizesDefault: IconSizes = IconSizes(),
    content: @Composable () -> Unit
) {
    // All five locals are provided in one call, so everything inside content reads one consistent
    // set. A nested ProvideAppTheme replaces all five for its own subtree, even those it leaves at
    // their defaults.
    CompositionLocalProvider(
        LocalButtonColors provides colorsDefault,
        LocalTypographyScheme provides fontsDefault,
        LocalAppSpacing provides spacingDefault,
        LocalSpacing provides radiusDefault,
        LocalIconSizes provides iconSizesDefault,
    ) { content() }
}

/**
 * Static local: providing a new value recomposes the whole subtree under the provider, not only
 * the readers, which suits values that rarely change. The lambda supplies the value read where no
 * ProvideAppTheme is above.
 */
val LocalButtonColors = staticCompositionLocalOf {
    ThemeLocalDefault.colorsDefault
}

/**
 * Same fallback rule as LocalButtonColors.
 */
val LocalTypographyScheme = staticCompositionLocalOf {
    ThemeLocalDefault.fontsDefault
}

val LocalAppSpacing = staticCompositionLocalOf {
    ThemeLocalDefault.spacingDefault
}

/**
 * Holds a Spacing, supplied from the radiusDefault argument of ProvideAppTheme.
 */
val LocalSpacing = staticCompositionLocalOf {
    ThemeLocalDefault.radiusDefault
}

val LocalIconSizes = staticCompositionLocalOf {
    ThemeLocalDefault.iconSizesDefault
}
