package progress;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Same box as PaddedBoxLambda, but the caller's shape replaces the built-in gradient.
 */
public final class ShapedBoxLambda extends Lambda implements Function2 {
    public final float padding;

    public final Brush shape;


    public ShapedBoxLambda(float padding, Brush shape) {
        super(2);
        this.padding = padding;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ComposerImpl composerImpl;
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((((Number) p1).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = PaddingOf.paddingAll(Modifier.Companion, padding);
            // The shape takes the brush's slot, over the default rectangle at full alpha.
            Modifier mod2 = BackgroundKt.background(modifier, shape, RectangleShapeKt.getRectangleShape(), 1.0f);
            BoxKt.Box(mod2, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
