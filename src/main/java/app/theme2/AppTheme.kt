package app.theme2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.zalvara.reverihealth.R

/**
 * The app theme: the five theme values that ProvideAppTheme installs, read in Kotlin through the
 * accessors (AppTheme.colors.contentColor) and in Java through the locals' static fields
 * (composer.consume(AppTheme.typeScaleMedium)).
 */
object AppTheme {
    @JvmField val typeScaleMedium = LocalButtonColors
    @JvmField val typeScaleLarge = LocalTypographyScheme
    @JvmField val typeScaleSmall = LocalAppSpacing
    @JvmField val typeScaleTiny = LocalSpacing
    @JvmField val typeScaleMini = LocalIconSizes

    val colors: ButtonColors
        @Composable @ReadOnlyComposable get() = LocalButtonColors.current
    val typography: TypographyScheme
        @Composable @ReadOnlyComposable get() = LocalTypographyScheme.current
    val spacing: AppSpacing
        @Composable @ReadOnlyComposable get() = LocalAppSpacing.current
    /** Corner radii (the radius value of ProvideAppTheme). */
    val corners: Spacing
        @Composable @ReadOnlyComposable get() = LocalSpacing.current
    val iconSizes: IconSizes
        @Composable @ReadOnlyComposable get() = LocalIconSizes.current

    /** The icon of the sample scaffold's toolbar action. */
    val toolbarIcon = IconResource(R.drawable.ic_toolbar)

    /**
     * Installs the theme values for content through composition locals. Any argument left out falls
     * back to its default here: the dark scheme (the ButtonColors() defaults on dark ground) when
     * isDark is true, else the light scheme, with dark content on light ground.
     */
    @JvmStatic
    @Composable
    fun ProvideAppTheme(
        isDark: Boolean = isSystemInDarkTheme(),
        colorsDefault: ButtonColors = if (isDark)
            ButtonColors(
                backgroundColor = themeColor(AppColors.DarkGray),
                iconTint = themeColor(AppColors.Silver),
            ) else
            ButtonColors(
                secondaryColor = themeColor(AppColors.SlateGray),
                disabledColor = themeColor(AppColors.Silver),
                iconColor = themeColor(AppColors.DarkGray),
                backgroundColor = themeColor(AppColors.Pearl),
                rippleColor = themeColor(AppColors.LightGray),
                disabledTextColor = themeColor(AppColors.Graphite),
                disabledBorderColor = themeColor(AppColors.LightGray),
                shadowColor = themeColor(AppColors.LightGray),
                outlineColor = themeColor(AppColors.DarkGray),
                contentColor = themeColor(AppColors.DarkGray),
                animated = false,
            ),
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
}

/** The app theme around content: dark or light scheme by darkTheme. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    AppTheme.ProvideAppTheme(darkTheme, content = content)

/**
 * Static local: providing a new value recomposes the whole subtree under the provider, not only
 * the readers, which suits values that rarely change. The lambda supplies the value read where no
 * ProvideAppTheme is above.
 */
val LocalButtonColors = staticCompositionLocalOf<ButtonColors> {
    ThemeLocalDefault.colorsDefault.invoke() as ButtonColors
}

/**
 * Same fallback rule as LocalButtonColors.
 */
val LocalTypographyScheme = staticCompositionLocalOf<TypographyScheme> {
    ThemeLocalDefault.fontsDefault.invoke() as TypographyScheme
}

val LocalAppSpacing = staticCompositionLocalOf<AppSpacing> {
    ThemeLocalDefault.spacingDefault.invoke() as AppSpacing
}

/**
 * Holds a Spacing, supplied from the radiusDefault argument of ProvideAppTheme.
 */
val LocalSpacing = staticCompositionLocalOf<Spacing> {
    ThemeLocalDefault.radiusDefault.invoke() as Spacing
}

val LocalIconSizes = staticCompositionLocalOf<IconSizes> {
    ThemeLocalDefault.iconSizesDefault.invoke() as IconSizes
}
