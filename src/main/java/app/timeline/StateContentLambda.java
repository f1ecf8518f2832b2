/*
 * Captures one StateContent call so Compose can replay it: three ItemState values, two booleans, a
 * float weight and the change flags. invoke unboxes the Integer without using its value. It sets
 * the lowest bit of the stored flags, runs them through updateChangedFlags and passes the other
 * arguments in constructor order.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import components.ButtonBuilder;

import app.ui.home.ItemState;

import kotlin.jvm.internal.Lambda;

public final class StateContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ItemState $label;
    public final ItemState $first;
    public final ItemState $secondIc;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final float $weight;
    /**
     * Flags from the original call. They are not changed after construction, so every replay
     * starts from the same stored value.
     */
    public final int $$changed;

    public StateContentLambda(ItemState itemState, ItemState itemState2, ItemState itemState3, boolean z, boolean z2, float f, int i) {
        super(2);
        this.$label = itemState;
        this.$first = itemState2;
        this.$secondIc = itemState3;
        this.$isEnabled = z;
        this.$isSelected = z2;
        this.$weight = f;
        this.$$changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The flags come from the stored field rather than num. A stored 0, for example, enters
        // updateChangedFlags as 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean isSelected = this.$isSelected;
        float weight = this.$weight;
        ButtonBuilder.StateContent(this.$label, this.$first, this.$secondIc, this.$isEnabled, isSelected, weight, composer, flags);
        return Unit.INSTANCE;
    }
}
