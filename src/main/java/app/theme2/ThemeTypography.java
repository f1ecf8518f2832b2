package app.theme2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontListFontFamily;

import app.util.collections.u_2;

import u3.E_2;

public abstract class ThemeTypography {
    public static final FontListFontFamily titleStyles;
    public static final FontListFontFamily bodyStyles;

    static {
        // fontWeight is shared by the first title font and by the first two body fonts.
        FontWeight fontWeight = FontWeight.f;
        androidx.compose.ui.text.font.Font[] titleFonts = {E_2.X(2131296260, fontWeight, 0, 12), E_2.X(2131296259, FontWeight.i, 0, 12), E_2.X(2131296261, FontWeight.v, 0, 12)};
        titleStyles = new FontListFontFamily(u_2.b(titleFonts));
        // The second body font alone passes 1 and 8 instead of 0 and 12. Both lists keep three
        // entries in a fixed order.
        androidx.compose.ui.text.font.Font[] bodyFonts = {E_2.X(2131296257, fontWeight, 0, 12), E_2.X(2131296258, fontWeight, 1, 8), E_2.X(2131296256, FontWeight.i, 0, 12)};
        bodyStyles = new FontListFontFamily(u_2.b(bodyFonts));
    }
}
