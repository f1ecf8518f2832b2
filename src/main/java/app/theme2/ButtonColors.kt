package app.theme2

import app.util.collections.ArrayUtils
import androidx.compose.ui.graphics.Color

/**
 * Color set for buttons. Each Long is a packed color value.
 */
class ButtonColors(
    val primaryColor: Long = ThemeColors.PaleBlue,
    val secondaryColor: Long = ThemeColors.LightGray,
    val disabledColor: Long = ThemeColors.Graphite,
    val iconColor: Long = ThemeColors.Pearl,
    val backgroundColor: Long = ThemeColors.Linen,
    val rippleColor: Long = ThemeColors.SlateGray,
    val disabledTextColor: Long = Color.withAlpha(ThemeColors.Pearl, 0.8f),
    val disabledBorderColor: Long = Color.withAlpha(ThemeColors.Linen, 0.7f),
    val shadowColor: Long = ThemeColors.DarkGray,
    val outlineColor: Long = ThemeColors.Pearl,
    val iconTint: Long = ThemeColors.SlateGray,
    violetGradientStops: Array<Pair<Float, Color>> = arrayOf(
        Pair(0.15f, Color(ThemeColors.Vanilla)),
        Pair(0.30f, Color(ThemeColors.Blush)),
        Pair(0.38f, Color(ThemeColors.Cream)),
        Pair(0.83f, Color(ThemeColors.PaleBlue))
    ),
    redGradientStops: Array<Pair<Float, Color>> = arrayOf(
        Pair(0.03f, Color(ThemeColors.Sand)),
        Pair(0.21f, Color(ThemeColors.Apricot)),
        Pair(0.38f, Color(ThemeColors.Rose)),
        Pair(0.83f, Color(ThemeColors.Peach))
    ),
    greenGradientStops: Array<Pair<Float, Color>> = arrayOf(
        Pair(0.03f, Color(ThemeColors.Mist)),
        Pair(0.21f, Color(ThemeColors.Lavender)),
        Pair(0.38f, Color(ThemeColors.SkyBlue)),
        Pair(0.83f, Color(ThemeColors.Teal))
    ),
    blueGradientStops: Array<Pair<Float, Color>> = arrayOf(
        Pair(0.03f, Color(ThemeColors.Periwinkle)),
        Pair(0.21f, Color(ThemeColors.Lilac)),
        Pair(0.38f, Color(ThemeColors.Ocean)),
        Pair(0.83f, Color(ThemeColors.Emerald))
    ),
    val animated: Boolean = true
) {
    // These four colors are fixed and cannot be set through the constructor.
    val tertiaryColor: Long = ThemeColors.Ivory

    val pressedColor: Long = ThemeColors.Peach

    val contentColor: Long = ThemeColors.Pearl

    val borderColor: Long = ThemeColors.DarkGray

    // Initializers run in declaration order, so this must stay below contentColor. Otherwise it
    // would read 0.
    val labelColor: Long = contentColor

    // Follows whatever shadowColor was passed in.
    val shadowTint: Long = shadowColor

    // Must stay below labelColor for the same ordering reason.
    val labelTint: Long = labelColor

    // Two-color list running from PaleBlue to Cream.
    val bgBtnPrimary: List<Color> = ArrayUtils.asList(
        arrayOf(
            Color(ThemeColors.PaleBlue),
            Color(ThemeColors.Cream)
        )
    )
}
