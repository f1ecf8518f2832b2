/*
 * Lambda of (Composer, Int) that draws one of three ClickableCard composables with the captured
 * view event and two callbacks. The arity field, set from the constructor's last argument, picks
 * the target; invoke unboxes the (Composer, Int) pair and hands off to render, which adds the
 * force bit to the stored flags.
 */
package app.login2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.work.GoalDisclaimerViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import cards.ClickableCard;

public final class ActionContent extends Lambda implements Function2 {
    public final GoalDisclaimerViewEvent state;
    public final Function0 first;
    public final Function0 second;
    public final int flags;
    public final int arity;

    /**
     * The changed argument is ignored; only the flags captured at construction reach the card,
     * after flags | 1 passes through updateChangedFlags.
     */
    public final void render(Composer composer, int changed) {
        int arity = this.arity;
        Function0 second = this.second;
        Function0 first = this.first;
        GoalDisclaimerViewEvent state = this.state;
        int flags = this.flags;
        // Choice by arity: 0 draws ActionCard, 1 draws ActionPanel, and any other value, such as 2
        // or -1, falls through to ActionSheet.
        switch (arity) {
            case 0:
                ClickableCard.ActionCard(state, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            case 1:
                ClickableCard.ActionPanel(state, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            default:
                ClickableCard.ActionSheet(state, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // All three branches make the same call; the choice of composable happens in render.
        switch (this.arity) {
            case 0:
                render((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            case 1:
                render((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
        }
    }

    public ActionContent(GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, Function0 function2, int n, int n2) {
        super(2);
        this.arity = n2;
        this.state = goalDisclaimerViewEvent;
        this.first = function0;
        this.second = function2;
        this.flags = n;
    }
}
