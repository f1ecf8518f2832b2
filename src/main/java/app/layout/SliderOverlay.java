/*
 * Holds every argument of one sliderOverlay call so the composer can run that call again. This
 * includes the focused flag and a nested Function2 callback on top of the plain slider's values.
 * invoke takes the composer, sets bit 1 in the first flag word and passes it through s_2.o, and
 * does the same to the second word without the bit. It leaves the third word unchanged and
 * forwards everything to ButtonBuilder.sliderOverlay.
 */
package app.layout;

import A.I_2;

import Eh.p_2;

import O.s_2;

import androidx.compose.ui.Modifier;

import f0.N_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui3.ButtonBuilder;

/**
 * Arity 2 matches the composer and changed-flag pair that invoke receives.
 */
public final class SliderOverlay extends p_2 implements Function2 {
    public final I_2 gestureState;
    public final Modifier modifier;
    public final boolean enabled;
    public final float rangeMin;
    public final float rangeMax;
    public final boolean reversed;
    public final float step;
    public final long startColor;
    public final long endColor;
    public final N_2 colors;
    public final Orientation interactionSource;
    public final boolean singleSelection;
    public final boolean focused;
    public final Dh.m_2 content;
    /**
     * Passed through untouched to sliderOverlay; it is never invoked in this class.
     */
    public final Function2 callback;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public SliderOverlay(I_2 gestureState, Modifier modifier, boolean enabled, float rangeMin, float rangeMax, boolean reversed, float step, long startColor, long endColor, N_2 colors, Orientation interactionSource, boolean singleSelection, boolean focused, Dh.m_2 content, Function2 callback, int changedFlags, int changedFlags2, int changedFlags3) {
        super(2);
        this.gestureState = gestureState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.reversed = reversed;
        this.step = step;
        this.startColor = startColor;
        this.endColor = endColor;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.singleSelection = singleSelection;
        this.focused = focused;
        this.content = content;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * The second argument is unboxed but ignored; only the stored flag words reach the call.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        O.m_2 composer = (O.m_2) composerValue;
        ((Number) changedValue).intValue();
        int changed1 = s_2.o(this.changedFlags | 1);
        int changed2 = s_2.o(this.changedFlags2);
        Dh.m_2 content = this.content;
        Function2 callback = this.callback;
        // The argument order must match sliderOverlay, with the composer placed after callback and
        // before the three flag words.
        ButtonBuilder.sliderOverlay(gestureState, modifier, enabled, rangeMin, rangeMax, reversed, step, startColor, endColor, colors, interactionSource, singleSelection, focused, content, callback, composer, changed1, changed2, changedFlags3);
        return Unit.a;
    }
}
