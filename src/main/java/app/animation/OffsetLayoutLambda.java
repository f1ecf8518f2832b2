/*
 * Measures a single child with the incoming constraints and reports a layout size to the
 * MeasureScope. During a lookahead pass, the stored predicate is applied to the transition's
 * visible state, and the size becomes zero when it returns false. In every other case the reported
 * size is the child's measured width and height.
 */
package app.animation;

import app.content.ComposableContentFunction;
import app.core.LambdaBase;
import app.geometry.Packing;
import app.measure.LayoutMeasurable;
import app.measure.MeasureScope;
import app.measure.PlacementBounds;
import app.transition.TransitionState;
import app.unit.PointerOffset;

import kotlin.jvm.functions.Function1;

public final class OffsetLayoutLambda extends LambdaBase implements ComposableContentFunction {
    public final Function1 $effectiveOffset;
    public final TransitionState $this_with;

    public OffsetLayoutLambda(Function1 function1, TransitionState transitionState) {
        super(3);
        this.$effectiveOffset = function1;
        this.$this_with = transitionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        PlacementBounds placeable = ((LayoutMeasurable) obj2).measure(((PointerOffset) obj3).value);
        boolean isLookingAhead = measureScope.isLookingAhead();
        TransitionState transitionState = this.$this_with;
        int i = placeable.width;
        int i2 = placeable.height;
        // while looking ahead, the size collapses to zero once the visibility check rejects the state
        long j2 = isLookingAhead ? !((Boolean) this.$effectiveOffset.invoke(transitionState.visibleState.getValue())).booleanValue() ? 0L : Packing.packInts(i, i2) : Packing.packInts(i, i2);
        // The high 32 bits are read as the width and the low 32 as the height, so 0L reports 0 by
        // 0, while the measured child is still handed on inside the IterablesBase.
        return MeasureScope.layout(measureScope, (int) (j2 >> 32), (int) (j2 & 4294967295L), new IterablesBase(1, placeable));
    }
}
