package progress;

import androidx.compose.ui.Modifier;

import app.ui.content2.RowMeasure;

import graphics.ComposeCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.LambdaBase;

import runtime.Composer;
import runtime.ComposerImpl;

import ui3.CardModifierScope;

/**
 * Same box as PaddedBoxLambda, but the caller's shape replaces the built-in gradient.
 */
public final class ShapedBoxLambda extends LambdaBase implements Function2 {
    public final float padding;

    public final ComposeCounter shape;


    public ShapedBoxLambda(float padding, ComposeCounter shape) {
        this.padding = padding;
        this.shape = shape;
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
            // The shape takes the brush's slot, with the same 0 and 6 that PaddedBoxLambda passes.
            Modifier mod2 = androidx.compose.foundation.a_2.d(modifier, shape, null, 0.0f, 6);
            RowMeasure.renderBox(mod2, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
