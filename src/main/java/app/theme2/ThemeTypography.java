package app.theme2;

import G0.D_2;
import G0.v_2;

import app.util.collections.u_2;

import u3.E_2;

public abstract class ThemeTypography {
    public static final v_2 titleStyles;
    public static final v_2 bodyStyles;

    static {
        // fontWeight is shared by the first title font and by the first two body fonts.
        D_2 fontWeight = D_2.f;
        G0.q_2[] titleFonts = {E_2.X(2131296260, fontWeight, 0, 12), E_2.X(2131296259, D_2.i, 0, 12), E_2.X(2131296261, D_2.v, 0, 12)};
        titleStyles = new v_2(u_2.b(titleFonts));
        // The second body font alone passes 1 and 8 instead of 0 and 12. Both lists keep three
        // entries in a fixed order.
        G0.q_2[] bodyFonts = {E_2.X(2131296257, fontWeight, 0, 12), E_2.X(2131296258, fontWeight, 1, 8), E_2.X(2131296256, D_2.i, 0, 12)};
        bodyStyles = new v_2(u_2.b(bodyFonts));
    }
}
