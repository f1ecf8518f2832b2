/*
 * Captures a TipPageItem, two booleans and changedFlags so that a later call with a Composer
 * renders TipPageKt.TipPage again with the same values.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.elneto.TipPageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import tips.TipPageKt;

public final class RecomposeInvoker extends Lambda implements Function2
{
    public final boolean isEnabled;
    public final boolean isSelected;
    public final int changedFlags;
    public final TipPageItem state;

    /**
     * The parameter order differs from the field order: callers pass state, isSelected, isEnabled
     * and then changedFlags.
     */
    public RecomposeInvoker(TipPageItem state, boolean isSelected, boolean isEnabled, int changedFlags)
    {
        super(2);
        this.state = state;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // A first argument that is not a Composer throws ClassCastException here.
        final Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // Bit 0 is always set before updateChangedFlags. For example, changedFlags 4 gives 5, and 5 stays 5.
        final int o = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        final boolean isSelected = this.isSelected;
        final boolean isEnabled = this.isEnabled;
        final TipPageItem state = this.state;

        // isSelected goes before isEnabled, matching the constructor; both are boolean, so
        // swapping them would compile and silently invert the two flags.
        TipPageKt.TipPage(state, isSelected, isEnabled,
        composer, o);
        return Unit.INSTANCE;
    }
}
