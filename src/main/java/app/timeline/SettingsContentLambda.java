/*
 * Captures the arguments of one SettingsContent call so Compose can repeat it. invoke unboxes the
 * Integer but does not use its value. It sets the lowest bit of the stored flags, passes them
 * through updateChangedFlags, then calls SettingsContent with the seven captured values in
 * constructor order.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import components.ButtonBuilder;

import app.holder.TextHolder2;
import app.ui.home.ItemState;

import kotlin.jvm.internal.Lambda;

public final class SettingsContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String $label;
    public final TextHolder2 $item;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final ItemState $first;
    public final ItemState $secondIc;
    public final ItemState $ic;
    /**
     * Used only as the change flags, after the lowest bit is set in invoke.
     */
    public final int $arg$0;

    public SettingsContentLambda(String label, TextHolder2 textHolder2, boolean z, boolean z2, ItemState itemState, ItemState itemState2, ItemState itemState3, int i) {
        super(2);
        this.$label = label;
        this.$item = textHolder2;
        this.$isEnabled = z;
        this.$isSelected = z2;
        this.$first = itemState;
        this.$secondIc = itemState2;
        this.$ic = itemState3;
        this.$arg$0 = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxing a null num throws NullPointerException. The value itself plays no part in the
        // call.
        num.intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$arg$0 | 1);
        ItemState secondIc = this.$secondIc;
        ItemState ic = this.$ic;
        ButtonBuilder.SettingsContent(this.$label, this.$item, this.$isEnabled, this.$isSelected, this.$first, secondIc, ic, composer, flags);
        return Unit.INSTANCE;
    }
}
