/*
 * Captures an event, two callbacks and the changed flags. When called with a Composer, it forwards
 * them to one of five ButtonBuilder renderers chosen by $tag: 0 gives the hypnosis layout, 1 the
 * end layout, 2 the skip layout, 3 the confirm layout, and any other value the dismiss layout. All
 * five renderers share the same signature, so one class serves as the deferred render call for
 * each of them.
 */
package app.ui.compose2;

import app.work.GoalDisclaimerViewEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.ButtonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RenderLambdaMulti extends Lambda implements Function2 {
    public final int $tag;
    public final GoalDisclaimerViewEvent $value$1;
    public final Function0<Unit> $value$2;
    public final Function0<Unit> $value$3;
    public final int $changed;

    /**
     * The final int becomes $tag, and any value outside 0 to 3 selects renderDismissLayout.
     * $changed comes just before it, so the two ints must not be swapped.
     */
    public RenderLambdaMulti(GoalDisclaimerViewEvent $value$1, Function0<Unit> function0, Function0<Unit> function02, int $changed, int i) {
        super(2);
        this.$tag = i;
        this.$value$1 = $value$1;
        this.$value$2 = function0;
        this.$value$3 = function02;
        this.$changed = $changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int force) {
        switch (this.$tag) {
            case 0:
                // Each branch passes the callbacks in captured order and ORs 1 into $changed
                // before updateChangedFlags.
                ButtonBuilder.renderHypnosisLayout((GoalDisclaimerViewEvent) this.$value$1, this.$value$2, this.$value$3, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return;
            case 1:
                ButtonBuilder.renderEndLayout((GoalDisclaimerViewEvent) this.$value$1, this.$value$2, this.$value$3, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return;
            case 2:
                ButtonBuilder.renderSkipLayout((GoalDisclaimerViewEvent) this.$value$1, this.$value$2, this.$value$3, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return;
            case 3:
                ButtonBuilder.renderConfirmLayout((GoalDisclaimerViewEvent) this.$value$1, this.$value$2, this.$value$3, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return;
            // The default branch also catches negative tags. For example, a tag of 7 or -1 both
            // render the dismiss layout.
            default:
                ButtonBuilder.renderDismissLayout((GoalDisclaimerViewEvent) this.$value$1, this.$value$2, this.$value$3, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return;
        }
    }
}
