package app.layout;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui3.ButtonBuilder;

import app.ui.content2.x_2;

/**
 * Drag callback that takes a pixel delta and, while the active flag is set, moves the fraction by
 * that delta relative to the track length.
 */
public final class SliderDragHandler extends Lambda implements Function1 {
    public final boolean reversed;
    public final x_2 sliderState;
    public final MutableState activeFlag;
    public final MutableState offsetState;
    public final LazyListState gestureState;
    public final CoroutineScope coroutineScope;
    public final State fractionState;
    public final float stepSize;
    public final State rangeStart;
    public final State rangeEnd;

    public SliderDragHandler(boolean reversed, x_2 sliderState, MutableState activeFlag, MutableState offsetState, LazyListState gestureState, CoroutineScope coroutineScope, State fractionState, float stepSize, State rangeStart, State rangeEnd) {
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
        // Flips the sign when reversed, so the same finger motion moves the value the other way.
        if (reversed) {
            floatValue = -floatValue;
        }
        // Deltas that arrive while the flag is false are dropped, not stored for later.
        if (((Boolean) activeFlag.getValue()).booleanValue()) {
            MutableState offsetState = this.offsetState;
            float currentOffset = ((Number) offsetState.getValue()).floatValue();
            // Drag delta in pixels converted to a fraction of the track length.
            float newFraction = (floatValue / androidx.compose.ui.unit.Constraints.g(sliderState.b)) + currentOffset;
            State fractionState = this.fractionState;
            float stepSize = this.stepSize;
            ButtonBuilder.scrollToFraction(gestureState, this.coroutineScope, fractionState, offsetState, stepSize, rangeStart, rangeEnd, newFraction);
        }
        return Unit.a;
    }
}
