/*
 * Stores the arguments for AppFilesDirs.toggleComposition and makes that call each time it is
 * invoked with a Composer and an int, passing the stored values back in constructor order.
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

public final class ToggleCompositionAdapter extends Lambda implements Function2 {

    public final boolean $isChecked;
    public final boolean $isEnabled;
    public final boolean $isExpanded;
    public final boolean $isSelected;
    public final Function0 $onClick;
    public final Modifier $this_ToggleCompositionWithIcon;
    public final int $$changed;
    public final int $$default;

    /**
     * super(2) fixes the arity at two; z through z4 fill $isEnabled, $isChecked, $isSelected and
     * $isExpanded in that order, and invoke keeps the same order.
     */
    public ToggleCompositionAdapter(boolean z, boolean z2, boolean z3, boolean z4, Modifier modifier, Function0 function0, int i, int i2) {
        super(2);
        this.$isEnabled = z;
        this.$isChecked = z2;
        this.$isSelected = z3;
        this.$isExpanded = z4;
        this.$this_ToggleCompositionWithIcon = modifier;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The unboxed int above throws for a null or non-Number argument and is otherwise ignored;
        // only $$changed gets bit 0 set before updateChangedFlags.
        AppFilesDirs.toggleComposition(this.$isEnabled, this.$isChecked, this.$isSelected, this.$isExpanded, this.$this_ToggleCompositionWithIcon, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
