package app.theme2

import androidx.compose.ui.graphics.Color

/**
 * The theme's color scheme (LocalButtonColors). The defaults are the dark scheme (light
 * contentColor; animated is true, and MaterialTheme callers pick the dark Material scheme from it);
 * ProvideAppTheme passes the light one. AppColors holds packed color values, so themeColor boxes
 * them.
 */
class ButtonColors(
    val primaryColor: Color = themeColor(AppColors.PaleBlue),
    val secondaryColor: Color = themeColor(AppColors.LightGray),
    val disabledColor: Color = themeColor(AppColors.Graphite),
    @get:JvmName("getIconColor")
    val iconColor: Color = themeColor(AppColors.Pearl),
    val backgroundColor: Color = themeColor(AppColors.Linen),
    val rippleColor: Color = themeColor(AppColors.SlateGray),
    val disabledTextColor: Color = themeColor(AppColors.Pearl).copy(alpha = 0.8f),
    val disabledBorderColor: Color = themeColor(AppColors.Linen).copy(alpha = 0.7f),
    val shadowColor: Color = themeColor(AppColors.DarkGray),
    val outlineColor: Color = themeColor(AppColors.Pearl),
    val iconTint: Color = themeColor(AppColors.SlateGray),
    violetGradientStops: Array<Pair<Float, Color>> = arrayOf(
        Pair(0.15f, themeColor(AppColors.Vanilla)),
        Pair(0.30f, themeColor(AppColors.Blush)),
        Pair(0.38f, themeColor(AppColors.Cream)),
        Pair(0.83f, themeColor(AppColors.PaleBlue))
    ),
    redGradientStops: Array<Pair<Float, Color>> = arrayOf(
        Pair(0.03f, themeColor(AppColors.Sand)),
        Pair(0.21f, themeColor(AppColors.Apricot)),
        Pair(0.38f, themeColor(AppColors.Rose)),
        Pair(0.83f, themeColor(AppColors.Peach))
    ),
    greenGradientStops: Array<Pair<Float, Color>> = arrayOf(
        Pair(0.03f, themeColor(AppColors.Mist)),
        Pair(0.21f, themeColor(AppColors.Lavender)),
        Pair(0.38f, themeColor(AppColors.SkyBlue)),
        Pair(0.83f, themeColor(AppColors.Teal))
    ),
    blueGradientStops: Array<Pair<Float, Color>> = arrayOf(
        Pair(0.03f, themeColor(AppColors.Periwinkle)),
        Pair(0.21f, themeColor(AppColors.Lilac)),
        Pair(0.38f, themeColor(AppColors.Ocean)),
        Pair(0.83f, themeColor(AppColors.Emerald))
    ),
    // Content on the background: text, top bar icons.
    @get:JvmName("getContentColor")
    val contentColor: Color = themeColor(AppColors.Pearl),
    val animated: Boolean = true
) {
    // These four colors are fixed and cannot be set through the constructor.
    val tertiaryColor: Color = themeColor(AppColors.Ivory)

    val pressedColor: Color = themeColor(AppColors.Peach)

    val borderColor: Color = themeColor(AppColors.DarkGray)

    val black: Color = themeColor(AppColors.Black)

    /** Color of list dividers: the outline color, as app/common/ItemSeparator.kt draws them. */
    val divider: Color get() = outlineColor

    // Follows whatever contentColor was passed in.
    val labelColor: Color = contentColor

    // Follows whatever shadowColor was passed in.
    val shadowTint: Color = shadowColor

    // Initializers run in declaration order, so this must stay below labelColor.
    val labelTint: Color = labelColor

    // Two-color list running from PaleBlue to Cream.
    val bgBtnPrimary: List<Color> = listOf(
        themeColor(AppColors.PaleBlue),
        themeColor(AppColors.Cream)
    )
}

/** Boxes a packed color value of AppColors; Color(Long) would read it as ARGB. */
fun themeColor(packed: Long): Color = Color(packed.toULong())
