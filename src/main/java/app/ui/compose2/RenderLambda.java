/*
 * Captures an event, a value callback, a second callback and the changed flags. When called with a
 * Composer, it renders either ButtonBuilder.renderSelectionLayout, when $tag is 0, or
 * renderSelectionDialog, for any other tag. Both renderers receive the same three captured values.
 */
package app.ui.compose2;

import app.work.GoalDisclaimerViewEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.ButtonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RenderLambda extends Lambda implements Function2 {
    public final int $tag;
    public final GoalDisclaimerViewEvent $value$1;
    public final Function1 $onValue;
    public final Function0<Unit> $value$2;
    public final int $changed;

    /**
     * The last argument chooses the renderer and is stored as $tag. It comes after $changed, so
     * these two ints must not be swapped.
     */
    public RenderLambda(GoalDisclaimerViewEvent $value$1, Function1 function1, Function0<Unit> function0, int $changed, int i) {
        super(2);
        this.$tag = i;
        this.$value$1 = $value$1;
        this.$onValue = function1;
        this.$value$2 = function0;
        this.$changed = $changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int parameter is not passed on; only the captured $changed flags reach the renderer.
     */
    public final void invoke(Composer composer, int force) {
        switch (this.$tag) {
            case 0:
                // ORs 1 into the captured flags and passes the result through updateChangedFlags
                // before rendering.
                ButtonBuilder.renderSelectionLayout(this.$value$1, this.$onValue, this.$value$2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return;
            default:
                ButtonBuilder.renderSelectionDialog(this.$value$1, this.$onValue, this.$value$2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return;
        }
    }
}
