/*
 * Draws an empty Box whose modifier pads a fresh Modifier by the captured amount on every side and
 * fills it with a three-stop vertical PaleBlue gradient. When the composer reports it can skip,
 * nothing is built.
 */
package progress;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.graphics.RectangleShapeKt;

import app.theme2.AppColors;
import app.theme2.GradientBrushes;

import app.ui3.ColorAlpha;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class PaddedBoxLambda extends Lambda implements Function2 {
    public final float padding;

    public PaddedBoxLambda(float padding) {
        super(2);
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The mask 11 keeps bits 0, 1 and 3 of the changed value, so 2 and 6 both take the skip
        // branch, while 3, with bit 0 set, always composes.
        Composer composer = (Composer) p0;
        ComposerImpl composerImpl;
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((((Number) p1).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = PaddingOf.paddingAll(Modifier.Companion, padding);

            int count = GradientBrushes.clamp();
            // The stops run 0.35, 0.4, 0.35 alpha, so the band is most opaque in the middle and
            // symmetric top to bottom.
            long[] colorsArray = {
                    ColorAlpha.withAlpha(AppColors.PaleBlue, 0.35f),
                    ColorAlpha.withAlpha(AppColors.PaleBlue, 0.4f),
                    ColorAlpha.withAlpha(AppColors.PaleBlue, 0.35f)
            };

            // The vertical gradient brush is applied to the padded modifier, over the default
            // rectangle at full alpha.
            Modifier mod2 = BackgroundKt.background(modifier,
                    GradientBrushes.verticalGradient(colorsArray, count), RectangleShapeKt.getRectangleShape(), 1.0f);
            BoxKt.Box(mod2, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
