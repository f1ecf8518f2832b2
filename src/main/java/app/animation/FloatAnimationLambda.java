/*
 * Applies a float, or another value, held in an AlphaState each time it is invoked. The state is
 * read again on every call, so the latest value is always used.
 */
package app.animation;

import core.LambdaBase;
import geometry.InlineValue;
import graphics.AlphaModifier;
import graphics.LayerProps;
import runtime.AlphaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatAnimationLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final AlphaState valueState;

    public FloatAnimationLambda(AlphaState alphaState, int i) {
        super(1);
        this.kind = i;
        this.valueState = alphaState;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        AlphaState alphaState = this.valueState;
        switch (i) {
            // Sets the layer's alpha from the state's current number; the argument must be an
            // AlphaModifier.
            case 0:
                LayerProps modifier = (LayerProps) it;
                float alpha = ((Number) alphaState.getValue()).floatValue();
                ((AlphaModifier) modifier).setAlpha(alpha);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 forward the float to the function stored in the state; only kind 2
                // returns its Float result.
                float alpha2 = ((Number) it).floatValue();
                ((Function1) alphaState.getValue()).invoke(Float.valueOf(alpha2));
                return Unit.INSTANCE;
            case 2:
                float itFloat = ((Number) it).floatValue();
                Float obj = (Float) ((Function1) alphaState.getValue()).invoke(Float.valueOf(itFloat));
                return obj;
            default:
                // Rewraps the long in a fresh InlineValue before passing it on.
                long value = ((InlineValue) it).value;
                ((Function1) alphaState.getValue()).invoke(new InlineValue(value));
                return Unit.INSTANCE;
        }
    }
}
