/*
 * Captures the navigation data and change flags so Compose can run the navigation composable again
 * later. invoke unboxes the Integer it receives but does not use its value. It forwards the
 * captured data together with the stored flags, after setting their lowest bit and passing them
 * through updateChangedFlags.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import components.ButtonBuilder;

import kotlin.jvm.internal.Lambda;

/** Restarts the bottom bar or the rail navigation composable; {@code variant} selects which one. */
public final class ContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final Ti.b_2 $data;
    public final int $$changed;

    public ContentLambda(Ti.b_2 data, int i, int variant) {
        super(2);
        this.variant = variant;
        this.$data = data;
        this.$$changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        int i = this.$$changed;
        switch (this.variant) {
            case 0:
                ButtonBuilder.MainNavBottomBar(this.$data, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            // Any variant other than 0 lands here, so 1 and 7 both render the rail.
            default:
                ButtonBuilder.MainNavRail(this.$data, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
