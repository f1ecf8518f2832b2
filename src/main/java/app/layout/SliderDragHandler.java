/*
 * Turns a drag delta in pixels into a new slider fraction and scrolls to it. invoke negates the
 * delta when reversed and divides it by the track size from sliderState. It adds the result to the
 * current offset and passes the sum to ButtonBuilder.scrollToFraction with the step size and range
 * states.
 */
package app.layout;

import A.I_2;

import Eh.p_2;

import O.h0_2;
import O.o1_2;

import Zi.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui3.ButtonBuilder;

import app.ui.content2.x_2;

public final class SliderDragHandler extends p_2 implements Function1 {
    public final boolean reversed;
    public final x_2 sliderState;
    public final h0_2 activeFlag;
    public final h0_2 offsetState;
    public final I_2 gestureState;
    public final H_2 coroutineScope;
    public final o1_2 fractionState;
    public final float stepSize;
    public final o1_2 rangeStart;
    public final o1_2 rangeEnd;

    public SliderDragHandler(boolean reversed, x_2 sliderState, h0_2 activeFlag, h0_2 offsetState, I_2 gestureState, H_2 coroutineScope, o1_2 fractionState, float stepSize, o1_2 rangeStart, o1_2 rangeEnd) {
        super(1);
        this.reversed = reversed;
        this.sliderState = sliderState;
        this.activeFlag = activeFlag;
        this.offsetState = offsetState;
        this.gestureState = gestureState;
        this.coroutineScope = coroutineScope;
        this.fractionState = fractionState;
        this.stepSize = stepSize;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object invoke(Object value) {
        float floatValue = ((Number) value).floatValue();
        // Negating the delta makes a drag toward the reversed start raise the fraction.
        if (reversed) {
            floatValue = -floatValue;
        }
        // Deltas that arrive while this flag is false are dropped, so no scroll happens.
        if (((Boolean) activeFlag.getValue()).booleanValue()) {
            h0_2 offsetState = this.offsetState;
            float currentOffset = ((Number) offsetState.getValue()).floatValue();
            // Drag delta in pixels converted to a fraction of the track length.
            float newFraction = (floatValue / O0.a_2.g(sliderState.b)) + currentOffset;
            o1_2 fractionState = this.fractionState;
            float stepSize = this.stepSize;
            ButtonBuilder.scrollToFraction(gestureState, this.coroutineScope, fractionState, offsetState, stepSize, rangeStart, rangeEnd, newFraction);
        }
        return Unit.a;
    }
}
