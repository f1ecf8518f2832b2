/*
 * Defines the app's fixed text styles as read-only properties of TypographyScheme, which
 * ProvideAppTheme installs through LocalTypographyScheme (a fresh TypographyScheme() by default)
 * and composables read as AppTheme.typography. Each property is built once per instance when the
 * object is constructed, taking its font family from ThemeTypography's primary or secondary family
 * at that moment. Most styles set line height to 1.3 times the font size, and body-like ones to
 * 1.5 times. themeFont wraps Compose's Font constructor so callers can pass the style as a plain
 * integer.
 */
package app.theme2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Takes no constructor parameters, so every instance carries identical values. A variant scheme
 * therefore needs its own styles, for example built with TextStyle.copy on the values read here.
 */
class TypographyScheme {
    // Display Styles
    val display1: TextStyle = TextStyle(
        fontSize = 40.sp,
        lineHeight = 52.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    /**
     * A SpanStyle rather than a TextStyle, so it carries no line height. It is applied to a span
     * inside text whose paragraph style sets the spacing, such as display1 with 52.sp. At 48.sp it
     * is 8.sp larger than display1 and uses the secondary family.
     */
    val display1Dot: SpanStyle = SpanStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.sp,
        fontFamily = ThemeTypography.secondaryFontFamily,
    )

    /**
     * Line height is 1.5 times the size: 18 × 1.5 = 27.sp. body1, body2, loginHeadline,
     * secondaryBody and badge use the same ratio.
     */
    val display2: TextStyle = TextStyle(
        fontSize = 18.sp,
        lineHeight = 27.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeTypography.secondaryFontFamily,
        letterSpacing = 0.sp,
    )

    /**
     * Line height follows the 1.3 ratio: 30 × 1.3 = 39.sp.
     */
    val title1: TextStyle = TextStyle(
        fontSize = 30.sp,
        lineHeight = 39.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    // Title Styles
    val title2: TextStyle = TextStyle(
        fontSize = 28.sp,
        lineHeight = 36.4.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    /**
     * 24 × 1.3 would be 31.2, so the 31.sp here sits slightly below the ratio used by title1 and
     * title2.
     */
    val title3: TextStyle = TextStyle(
        fontSize = 24.sp,
        lineHeight = 31.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    /**
     * The italic, normal-weight secondary-family counterpart to title3. As a SpanStyle it has no
     * line height of its own.
     */
    val title3Alternative: SpanStyle = SpanStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle(1),
        fontFamily = ThemeTypography.secondaryFontFamily,
        letterSpacing = 0.sp,
    )

    /**
     * Unlike title3Alternative, this is a full TextStyle and keeps the same 39.sp line height as
     * title1.
     */
    val title1Alternative: TextStyle = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle(1),
        fontFamily = ThemeTypography.secondaryFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 39.sp,
    )

    // Heading Styles
    val loginHeadline: TextStyle = TextStyle(
        fontSize = 13.sp,
        lineHeight = 19.5.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    val heading1: TextStyle = TextStyle(
        fontSize = 20.sp,
        lineHeight = 26.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    val heading2: TextStyle = TextStyle(
        fontSize = 18.sp,
        lineHeight = 23.4.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    /**
     * Keeps heading2's size and its 23.4.sp line height (18 × 1.3), but switches to the italic
     * secondary family at normal weight.
     */
    val heading2Alternative: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle(1),
        fontFamily = ThemeTypography.secondaryFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 23.4.sp,
    )

    val heading3: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.8.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    // Body Styles
    val body1: TextStyle = TextStyle(
        fontSize = 18.sp,
        lineHeight = 27.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    val body2: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    // Caption Styles
    val caption1: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 18.2.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    val caption2: TextStyle = TextStyle(
        fontSize = 12.sp,
        lineHeight = 15.6.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    /**
     * Letter spacing scales with font size: 0.05.em at 14.sp adds 0.7.sp per character. The 18.sp
     * line height is rounded, not 14 × 1.3 = 18.2.
     */
    val button: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.05.em,
    )

    /**
     * textLink1 to textLink3 step down through 16, 14 and 12.sp at a 1.3 line height, all bold and
     * underlined.
     */
    val textLink1: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.8.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
        textDecoration = TextDecoration.Underline,
    )

    val textLink2: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 18.2.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
        textDecoration = TextDecoration.Underline,
    )

    val textLink3: TextStyle = TextStyle(
        fontSize = 12.sp,
        lineHeight = 15.6.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
        textDecoration = TextDecoration.Underline,
    )

    /**
     * Same metrics as body2 (16.sp over 24.sp), but in the secondary family.
     */
    val secondaryBody: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeTypography.secondaryFontFamily,
        letterSpacing = 0.sp,
    )

    val tabBar: TextStyle = TextStyle(
        fontSize = 12.sp,
        lineHeight = 15.6.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    // Badge Styles
    val badge: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 21.sp,
    )

    /**
     * Holds the same values as caption1. calendar below differs from both only in its SemiBold
     * weight.
     */
    val timeDuration: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 18.2.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    val calendar: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 18.2.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = ThemeTypography.primaryFontFamily,
        letterSpacing = 0.sp,
    )

    /**
     * Negative tracking: -0.02.em at 16.sp tightens each character by 0.32.sp. The 22.4.sp line
     * height is 1.4 times the size.
     */
    val card: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 22.4.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeTypography.secondaryFontFamily,
        letterSpacing = -0.02.em,
    )
}

/** Font(resId, weight, style) for ThemeTypography's font lists; FontStyle(1) is italic. */
fun themeFont(resId: Int, weight: FontWeight, style: Int): Font = Font(resId, weight, FontStyle(style))
