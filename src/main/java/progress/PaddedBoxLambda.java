package progress;

import androidx.compose.ui.Modifier;

import app.ui.content2.RowMeasure;

import brushes.GradientBrushes;

import collections.ListUtils;

import graphics.Color2;
import graphics.ComposeCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.LambdaBase;

import runtime.Composer;
import runtime.ComposerImpl;

import theme.ThemeColors;

import ui3.CardModifierScope;

/**
 * Restart-free box body. It is skipped when flags and the composer allow, otherwise it draws a
 * padded gradient box.
 */
public final class PaddedBoxLambda extends LambdaBase implements Function2 {
    public final float padding;

    public PaddedBoxLambda(float padding) {
        this.padding = padding;
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ComposerImpl composerImpl;
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((((Number) p1).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).canSkip()) {
            composerImpl.skip();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.c_2.e(CardModifierScope.Default, padding);

            int count = ComposeCounter.DEFAULT_COUNT;
            // Symmetric three-stop gradient: 0.35 alpha at both edges and 0.4 in the middle.
            Color2[] colorsArray = {
                    new Color2(Color2.withAlpha(ThemeColors.PaleBlue, 0.35f)),
                    new Color2(Color2.withAlpha(ThemeColors.PaleBlue, 0.4f)),
                    new Color2(Color2.withAlpha(ThemeColors.PaleBlue, 0.35f))
            };

            float cornerRadius = 0.0f;
            int count2 = 6;
            // The gradient brush is applied to the padded modifier. Both constants are passed
            // through unchanged.
            Modifier mod2 = androidx.compose.foundation.a_2.d(modifier,
                    GradientBrushes.fromColors(ListUtils.listOf(colorsArray)), null, cornerRadius, count2);
            // The box is drawn with the combined modifier and flags 0.
            RowMeasure.renderBox(mod2, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
