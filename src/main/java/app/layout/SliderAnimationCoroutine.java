package app.layout;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import ui3.ButtonBuilder;

import app.ui.content2.x_2;

/**
 * Press handler. It turns the press position into a track fraction, then either anchors on the
 * thumb or jumps there, depending on the orientation ordinal.
 */
public final class SliderAnimationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3 {
    public long timeOffset;
    public final x_2 sliderState;
    public final boolean reversed;
    public final Orientation orientation;
    public final State valueState;
    public final State thumbSize;
    public final MutableState anchorState;
    public final LazyListState gestureState;
    public final CoroutineScope coroutineScope;
    public final float trackLength;
    public final State minState;
    public final State maxState;
    public final MutableState settledFlag;

    public SliderAnimationCoroutine(x_2 sliderState, boolean reversed, Orientation orientation, State valueState, State thumbSize, MutableState anchorState, LazyListState gestureState, CoroutineScope coroutineScope, float trackLength, State minState, State maxState, MutableState settledFlag, kotlin.coroutines.Continuation completion) {
        super(3, completion);
        this.sliderState = sliderState;
        this.reversed = reversed;
        this.orientation = orientation;
        this.valueState = valueState;
        this.thumbSize = thumbSize;
        this.anchorState = anchorState;
        this.gestureState = gestureState;
        this.coroutineScope = coroutineScope;
        this.trackLength = trackLength;
        this.minState = minState;
        this.maxState = maxState;
        this.settledFlag = settledFlag;
    }

    @Override
    public final Object d(Object scopeArg, Object offsetArg, Object completionArg) {
        CoroutineScope coroutineScope1 = (CoroutineScope) scopeArg;
        long position = ((androidx.compose.ui.geometry.Offset) offsetArg).a;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
        float trackLength = this.trackLength;
        State minState = this.minState;
        SliderAnimationCoroutine created;
        SliderAnimationCoroutine created1 = created = new SliderAnimationCoroutine(sliderState, reversed, orientation, valueState, thumbSize, anchorState, gestureState, this.coroutineScope, trackLength, minState, maxState, settledFlag, completion);
        created1.timeOffset = position;
        return created1.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        long timeOffsetValue = this.timeOffset;
        float length = androidx.compose.ui.unit.Constraints.g(sliderState.b);
        // A zero or negative length would make the division below meaningless, so such a press is
        // ignored.
        if (length <= 0.0f) {
            return Unit.a;
        }
        boolean reversed = this.reversed;
        // With length 200 and a value of 50, reversed gives (200 - 50) / 200 = 0.75, otherwise 50
        // / 200 = 0.25.
        float fraction = (reversed ? length - androidx.compose.ui.geometry.Offset.e(timeOffsetValue) : androidx.compose.ui.geometry.Offset.e(timeOffsetValue)) / length;
        State valueState = this.valueState;
        State thumbSize = this.thumbSize;
        float startFraction;
        // The mirrored start is also shifted back by the thumb size, so the hit test below stays
        // [start, start + size]. For example, value 0.3 and size 0.2 give 0.5.
        if (reversed) {
            startFraction = (1.0f - ((Number) valueState.getValue()).floatValue()) - ButtonBuilder.normalizedThumbSize(thumbSize);
        } else {
            startFraction = ((Number) valueState.getValue()).floatValue();
        }
        int ordinal = orientation.ordinal();
        MutableState settledFlag = this.settledFlag;
        MutableState anchorState = this.anchorState;
        // Ordinals other than 0 and 1 do nothing and never set the settled flag.
        if (ordinal != 0) {
            // Second mode reacts only to presses on the thumb itself.
            if (ordinal == 1 && startFraction <= fraction && fraction <= ButtonBuilder.normalizedThumbSize(thumbSize) + startFraction) {
                ButtonBuilder.setDragOffset(thumbSize, anchorState, startFraction);
                settledFlag.setValue(Boolean.TRUE);
            }
        } else {
            // First mode anchors on the thumb or jumps to the pressed position.
            if (startFraction <= fraction && fraction <= ButtonBuilder.normalizedThumbSize(thumbSize) + startFraction) {
                ButtonBuilder.setDragOffset(thumbSize, anchorState, startFraction);
            } else {
                MutableState anchorState1 = this.anchorState;
                float trackLength = this.trackLength;
                ButtonBuilder.scrollToFraction(gestureState, coroutineScope, this.thumbSize, anchorState1, trackLength, this.minState, this.maxState, fraction);
            }
            // Ordinal 0 always marks the press settled, whether it anchored or jumped.
            settledFlag.setValue(Boolean.TRUE);
        }
        return Unit.a;
    }
}
