package app.theme2;

import androidx.compose.ui.graphics.Brush;

import app.ui3.ColorAlpha;

public abstract class ThemeRadii {
    /**
     * Built once at class load from Color.Transparent and an entry derived from AppColors.DarkGray,
     * so reading it first initializes AppColors.
     */
    public static final Brush radii;

    static {
        int brushFlag = GradientBrushes.clamp();
        long baseColor = GradientBrushes.transparent;
        long[] colors = {baseColor, ColorAlpha.withAlpha(AppColors.DarkGray, 0.1F)};
        radii = GradientBrushes.verticalGradient(colors, brushFlag);
    }
}
