/*
 * Builds two font families once at class load from resource-backed fonts made by
 * TypographySchemeKt.themeFont. The primary family has normal, bold and semi-bold entries. The
 * secondary family has two normal-weight entries and one bold entry.
 */
package app.theme2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontListFontFamily;

import java.util.Arrays;

public abstract class ThemeTypography {
    public static final FontListFontFamily primaryFontFamily;
    public static final FontListFontFamily secondaryFontFamily;

    static {
        // This normal weight is fetched once and reused in both lists.
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        androidx.compose.ui.text.font.Font[] titleFonts = {TypographySchemeKt.themeFont(2131296260, fontWeight, 0), TypographySchemeKt.themeFont(2131296259, FontWeight.Companion.getBold(), 0), TypographySchemeKt.themeFont(2131296261, FontWeight.Companion.getSemiBold(), 0)};
        primaryFontFamily = new FontListFontFamily(Arrays.asList(titleFonts));
        // The second body font alone is italic (style 1). Both lists keep three entries in a
        // fixed order.
        androidx.compose.ui.text.font.Font[] bodyFonts = {TypographySchemeKt.themeFont(2131296257, fontWeight, 0), TypographySchemeKt.themeFont(2131296258, fontWeight, 1), TypographySchemeKt.themeFont(2131296256, FontWeight.Companion.getBold(), 0)};
        // Arrays.asList keeps array order, so the family lists its fonts in the order written
        // above.
        secondaryFontFamily = new FontListFontFamily(Arrays.asList(bodyFonts));
    }
}
