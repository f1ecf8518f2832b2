package app.theme2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Brush;

import app.util.collections.A_2;

import z7.u0_2;

public abstract class ThemeRadii {
    /**
     * Built once at class load from Color.f and an entry derived from AppColors.DarkGray, so reading
     * it first initializes AppColors.
     */
    public static final Brush radii;

    static {
        int brushFlag = androidx.compose.ui.graphics.TileMode.a;
        long baseColor = Color.f;
        Color[] colors = {new Color(baseColor), new Color(Color.b(AppColors.DarkGray, 0.1F))};
        radii = u0_2.B(A_2.g(colors));
    }
}
