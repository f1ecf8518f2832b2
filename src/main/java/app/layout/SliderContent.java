package app.layout;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.internal.Lambda;

import O.s_2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui3.ButtonBuilder;

/**
 * Recomposition lambda that calls sliderContent again with the captured arguments and the supplied
 * composer.
 */
public final class SliderContent extends Lambda implements Function2 {
    public final LazyListState gestureState;
    public final boolean enabled;
    public final float rangeMin;
    public final float rangeMax;
    public final boolean reversed;
    public final float step;
    public final long startColor;
    public final long endColor;
    public final Shape colors;
    public final Orientation interactionSource;
    public final boolean singleSelection;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function4 content;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public SliderContent(LazyListState gestureState, boolean enabled, float rangeMin, float rangeMax, boolean reversed, float step, long startColor, long endColor, Shape colors, Orientation interactionSource, boolean singleSelection, Modifier modifier, kotlin.jvm.functions.Function4 content, int changedFlags, int changedFlags2, int changedFlags3) {
        super(2);
        this.gestureState = gestureState;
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
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changedValue).intValue();
        // Only the first flag word gets its low bit set before s_2.o. The third word is passed on
        // without going through s_2.o.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        Modifier modifier = this.modifier;
        kotlin.jvm.functions.Function4 content = this.content;
        // Arguments are positional, and several share a type (rangeMin, rangeMax and step;
        // startColor and endColor). Reordering them compiles but silently swaps their values.
        ButtonBuilder.sliderContent(gestureState, enabled, rangeMin, rangeMax, reversed, step, startColor, endColor, colors, interactionSource, singleSelection, modifier, content, composer, changed1, changed2, changedFlags3);
        return Unit.a;
    }
}
