/*
 * Composable lambda that, depending on $actionKind, draws either CoroutineLauncher.renderLoad
 * (kind 0) or renderAction (any other value) with the captured event and callbacks. invoke casts
 * the Composer, unpacks the int argument, and calls renderContent. renderContent builds the flags
 * it passes on from the captured $$changed rather than from that argument, and invoke returns
 * Unit.
 */
package app.ui.list;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.work.GoalDisclaimerViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screens.CoroutineLauncher;

public final class ComposableSwitchLambda extends Lambda implements Function2 {
    /**
     * These are the caller's changed flags. renderContent sets bit 1 on them before passing them
     * through updateChangedFlags; for example, 4 becomes 5.
     */
    public final int $$changed;
    /**
     * Selects the branch: 0 goes to renderLoad, while values such as 1 or 7 go to renderAction.
     */
    public final int $actionKind;
    public final Function1 $onAction;
    public final Function0 $onDone;
    public final GoalDisclaimerViewEvent $source;

    public ComposableSwitchLambda(GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function1 function1, Function0 function0, int i, int i2) {
        super(2);
        this.$actionKind = i2;
        this.$source = goalDisclaimerViewEvent;
        this.$onAction = function1;
        this.$onDone = function0;
        this.$$changed = i;
    }

    public final void renderContent(Composer composer, int i) {
        int i2 = this.$actionKind;
        Function0 function0 = this.$onDone;
        Function1 function1 = this.$onAction;
        GoalDisclaimerViewEvent goalDisclaimerViewEvent = this.$source;
        int i3 = this.$$changed;
        switch (i2) {
            case 0:
                CoroutineLauncher.renderLoad(goalDisclaimerViewEvent, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return;
            default:
                CoroutineLauncher.renderAction(goalDisclaimerViewEvent, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both cases do identical work; the real branch on $actionKind happens inside
        // renderContent.
        switch (this.$actionKind) {
            case 0: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
            default: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
