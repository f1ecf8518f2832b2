/*
 * Stores a PanelContent and two handlers so Compose can run one of six panel step composables
 * again. The boxed invoke unboxes the Integer and calls the int overload, which ignores it. Every
 * step receives the captured state and handlers in the same order. Variants 0 to 4 pick steps one
 * to five, and any other value picks step six.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import speech.ViewEvent;

import panels.PanelContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/** Restarts one of the panel steps with its captured arguments; {@code variant} selects which one. */
public final class ScreenRenderLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final PanelContent $state;
    public final Function0 $onFirst;
    public final Function0 $onSecond;
    /**
     * Change flags of the original call. Each branch sets the lowest bit and passes the result
     * through updateChangedFlags.
     */
    public final int $$changed;

    public ScreenRenderLambda(PanelContent panelContent, Function0 function0, Function0 function02, int i, int variant) {
        super(2);
        this.variant = variant;
        this.$state = panelContent;
        this.$onFirst = function0;
        this.$onSecond = function02;
        this.$$changed = i;
    }

    /**
     * Throws NullPointerException if num is null. The unboxed value is then discarded by the int
     * overload.
     */
    @Override
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Reads the fields into locals once, then dispatches. The same argument list is rebuilt for
     * whichever step is selected.
     */
    public final void invoke(Composer composer, int i) {
        int variant = this.variant;
        Function0 onSecond = this.$onSecond;
        Function0 onFirst = this.$onFirst;
        PanelContent state = this.$state;
        int changed = this.$$changed;
        switch (variant) {
            case 0:
                ViewEvent.PanelStepOne(state, onFirst, onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 1:
                ViewEvent.PanelStepTwo(state, onFirst, onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 2:
                ViewEvent.PanelStepThree(state, onFirst, onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 3:
                ViewEvent.PanelStepFour(state, onFirst, onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 4:
                ViewEvent.PanelStepFive(state, onFirst, onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            // Covers variant 5 and any out-of-range value, so a variant of 9 also renders step
            // six.
            default:
                ViewEvent.PanelStepSix(state, onFirst, onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
        }
    }
}
