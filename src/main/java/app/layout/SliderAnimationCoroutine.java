/*
 * Handles a press on the slider track as a three-argument suspend lambda. d unpacks the scope, the
 * packed press offset and the completion, then builds a fresh copy holding that offset and runs
 * invokeSuspend once. invokeSuspend turns the press into a fraction of the track size read from
 * sliderState and compares it with the thumb's span. Depending on the orientation ordinal, it then
 * anchors a drag at the thumb, jumps to the pressed fraction, or does nothing. Every path returns
 * Unit.a directly.
 */
package app.layout;

import A.I_2;

import O.h0_2;
import O.o1_2;

import Zi.H_2;

import kotlin.Unit;

import ui3.ButtonBuilder;

import app.ui.content2.x_2;

public final class SliderAnimationCoroutine extends wh.i_2 implements Dh.l_2 {
    /**
     * Raw long from the second argument of d, set on the fresh copy before invokeSuspend reads it
     * through e0.c_2.e.
     */
    public long timeOffset;
    public final x_2 sliderState;
    public final boolean reversed;
    public final Orientation orientation;
    public final o1_2 valueState;
    public final o1_2 thumbSize;
    public final h0_2 anchorState;
    public final I_2 gestureState;
    public final H_2 coroutineScope;
    public final float trackLength;
    public final o1_2 minState;
    public final o1_2 maxState;
    public final h0_2 settledFlag;

    public SliderAnimationCoroutine(x_2 sliderState, boolean reversed, Orientation orientation, o1_2 valueState, o1_2 thumbSize, h0_2 anchorState, I_2 gestureState, H_2 coroutineScope, float trackLength, o1_2 minState, o1_2 maxState, h0_2 settledFlag, uh.a_2 completion) {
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
        H_2 coroutineScope1 = (H_2) scopeArg;
        long position = ((e0.c_2) offsetArg).a;
        uh.a_2 completion = (uh.a_2) completionArg;
        float trackLength = this.trackLength;
        o1_2 minState = this.minState;
        SliderAnimationCoroutine created;
        // A new instance per call gives each press its own offset and completion, while the
        // captured states are shared by reference with this one.
        SliderAnimationCoroutine created1 = created = new SliderAnimationCoroutine(sliderState, reversed, orientation, valueState, thumbSize, anchorState, gestureState, this.coroutineScope, trackLength, minState, maxState, settledFlag, completion);
        created1.timeOffset = position;
        return created1.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vh.a_2 suspended = vh.a_2.COROUTINE_SUSPENDED;
        qh.k_2.b(result);
        long timeOffsetValue = this.timeOffset;
        float length = O0.a_2.g(sliderState.b);
        // A zero or negative size means the track is not measured yet, so the method returns
        // before dividing by it.
        if (length <= 0.0f) {
            return Unit.a;
        }
        boolean reversed = this.reversed;
        // For example, length 200 and coordinate 50 give 0.25, or (200 - 50) / 200 = 0.75 when
        // reversed.
        float fraction = (reversed ? length - e0.c_2.e(timeOffsetValue) : e0.c_2.e(timeOffsetValue)) / length;
        o1_2 valueState = this.valueState;
        o1_2 thumbSize = this.thumbSize;
        float startFraction;
        // Reversed mode measures the thumb start from the far end: value 0.3 and thumb size 0.1
        // give 1 - 0.3 - 0.1 = 0.6.
        if (reversed) {
            startFraction = (1.0f - ((Number) valueState.getValue()).floatValue()) - ButtonBuilder.normalizedThumbSize(thumbSize);
        } else {
            startFraction = ((Number) valueState.getValue()).floatValue();
        }
        int ordinal = orientation.ordinal();
        h0_2 settledFlag = this.settledFlag;
        h0_2 anchorState = this.anchorState;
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
                h0_2 anchorState1 = this.anchorState;
                float trackLength = this.trackLength;
                // A press outside the thumb span scrolls straight to the pressed fraction instead
                // of anchoring a drag.
                ButtonBuilder.scrollToFraction(gestureState, coroutineScope, this.thumbSize, anchorState1, trackLength, this.minState, this.maxState, fraction);
            }
            // In this mode the flag is set on both branches, whereas the second mode sets it only
            // on a thumb hit.
            settledFlag.setValue(Boolean.TRUE);
        }
        return Unit.a;
    }
}
