/*
 * Captures every argument of AppFilesDirs.longSlider so the call can be made later as a
 * two-argument function that takes a Composer and an int. The constructor stores the arguments in
 * the same order that invoke passes them back, with the two flag ints last.
 */
package app.ui.composables;

import kotlin.jvm.internal.Lambda;

import common.AppFilesDirs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.theme2.IconResource;

public final class LongSliderComposable extends Lambda implements Function2 {

    public final Function0 $onClick;
    public final Modifier $this_LongSliderComposable;
    public final boolean $value;
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final IconResource $text;
    public final long $textColor;
    public final float $textStyle;
    public final long $thumbColor;
    public final long $trackColor;

    /**
     * super(2) sets the function arity; parameters map to fields by position, not by name, so for
     * example the float f lands in $textStyle.
     */
    public LongSliderComposable(long j, float f, long j2, IconResource icon, long j3, boolean z, boolean z2, Modifier modifier, Function0 function0, int i, int i2) {
        super(2);
        this.$textColor = j;
        this.$textStyle = f;
        this.$thumbColor = j2;
        this.$text = icon;
        this.$trackColor = j3;
        this.$enabled = z;
        this.$value = z2;
        this.$this_LongSliderComposable = modifier;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The unboxed int is not used, because the flags come from the captured fields; bit 0 is
        // set on $$changed before updateChangedFlags, while $$default passes through untouched.
        AppFilesDirs.longSlider(this.$textColor, this.$textStyle, this.$thumbColor, this.$text, this.$trackColor, this.$enabled, this.$value, this.$this_LongSliderComposable, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
