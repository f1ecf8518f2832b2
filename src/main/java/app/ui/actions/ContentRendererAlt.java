/*
 * A two-argument lambda that renders one of two ButtonBuilder composables, chosen by variant,
 * passing the captured scope and two callbacks. invoke unboxes the composer and changed arguments
 * and calls render. render sends the scope, $onFirst, $onSecond, the composer and flags derived
 * from $$changedRaw. Variant 0 calls ConsumeEvent; any other value calls ReactToEvent.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.files.AppFilesDirs;
import app.ui.components.ButtonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentRendererAlt extends Lambda implements Function2 {
    // Selects which composable this shared lambda class renders.
    public final int variant;
    public final int $$changedRaw;
    public final Function0 $onFirst;
    public final Function0 $onSecond;
    public final AppFilesDirs $scope;

    public ContentRendererAlt(AppFilesDirs appFilesDirs, Function0 function0, Function0 function02, int i, int i2) {
        // Arity 2 matches invoke's composer and changed parameters.
        super(2);
        this.variant = i2;
        this.$scope = appFilesDirs;
        this.$onFirst = function0;
        this.$onSecond = function02;
        this.$$changedRaw = i;
    }

    public final void render(Composer composer, int changed) {
        int variant = this.variant;
        // The local names are swapped relative to the fields, but the calls below still pass
        // $onFirst before $onSecond; keep that argument order when editing.
        Function0 function0 = this.$onSecond;
        Function0 function02 = this.$onFirst;
        AppFilesDirs appFilesDirs = this.$scope;
        int i = this.$$changedRaw;
        switch (variant) {
            case 0:
                // Bit 0 is set on the captured flags before updateChangedFlags, so 4, for example,
                // goes in as 5.
                ButtonBuilder.ConsumeEvent(appFilesDirs, function02, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return;
            default:
                ButtonBuilder.ReactToEvent(appFilesDirs, function02, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches unbox identically and return Unit; a wrongly typed argument throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
