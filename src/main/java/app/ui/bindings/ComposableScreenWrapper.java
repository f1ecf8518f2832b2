/*
 * Holds the arguments of one navigation screen render so it can be run again with a new composer.
 * The generic invoke casts its two arguments and calls the typed invoke. That method chooses
 * AppFilesDirs.renderPrimary when typedData is 0 and renderSecondary for any other value, passing
 * the stored destination, callbacks and adjusted flags.
 */
package app.ui.bindings;

import kotlin.jvm.internal.Lambda;

import storage.AppFilesDirs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import navigation.NavDestinationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenWrapper extends Lambda implements Function2 {
    /**
     * 0 selects renderPrimary, and every other value, such as 1 or -1, selects renderSecondary.
     */
    public final int typedData;
    public final NavDestinationType state;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    /**
     * Changed-flag bits of the captured call; they are ORed with 1 before each render.
     */
    public final int selectedIndex;

    public ComposableScreenWrapper(NavDestinationType state, Function1 onEvent, Function0 onDismiss, int selectedIndex, int typedData) {
        super(2);
        this.typedData = typedData;
        this.state = state;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.selectedIndex = selectedIndex;
    }

    // Recomposes the selected screen with the updated changed flags
    public final void invoke(Composer composer, int changed) {
        // The incoming changed value is ignored; the flags are built from selectedIndex, so 6
        // becomes 7 before updateChangedFlags.
        int typedData1 = typedData;
        Function0 onDismiss = this.onDismiss;
        Function1 onEvent = this.onEvent;
        NavDestinationType state = this.state;
        int selectedIndex = this.selectedIndex;
        switch (typedData1) {
            case 0:
                // Both render paths get the same arguments; only the target method differs.
                AppFilesDirs.renderPrimary(state, onEvent, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1));
                return;
            default:
                AppFilesDirs.renderSecondary(state, onEvent, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(selectedIndex | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both branches do the same thing: a non-Composer p0 or non-Number p1 throws
        // ClassCastException, and Unit is returned.
        switch (typedData) {
            case 0:
                invoke((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
        }
    }
}
