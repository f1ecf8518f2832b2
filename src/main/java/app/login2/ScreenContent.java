/*
 * Lambda of (Composer, Int) that draws a ClickableCard options view with the captured view event,
 * a one-argument click callback and a back callback. The constructor's last argument becomes arity
 * and fixes the target; invoke unboxes the (Composer, Int) pair and delegates to render.
 */
package app.login2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.work.GoalDisclaimerViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cards.ClickableCard;

public final class ScreenContent extends Lambda implements Function2 {
    public final GoalDisclaimerViewEvent state;
    public final Function1 onClick;
    public final Function0 onBack;
    public final int flags;
    public final int arity;

    /**
     * The changed argument is not used; the stored flags get the force bit and go through
     * updateChangedFlags before reaching either composable.
     */
    public final void render(Composer composer, int changed) {
        int arity = this.arity;
        Function0 onBack = this.onBack;
        Function1 onClick = this.onClick;
        GoalDisclaimerViewEvent state = this.state;
        int flags = this.flags;
        // arity 0 draws OptionsPanel; every other value, such as 1, draws OptionsContent.
        switch (arity) {
            case 0:
                ClickableCard.OptionsPanel(state, onClick, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            default:
                ClickableCard.OptionsContent(state, onClick, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches make the same call; render does the choosing.
        switch (this.arity) {
            case 0:
                render((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
        }
    }

    public ScreenContent(GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function1 function1, Function0 function0, int n, int n2) {
        super(2);
        this.arity = n2;
        this.state = goalDisclaimerViewEvent;
        this.onClick = function1;
        this.onBack = function0;
        this.flags = n;
    }
}
