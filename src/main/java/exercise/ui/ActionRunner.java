/*
 * Wraps a one-argument action and an InteractionViewState into a no-argument Kotlin function, so
 * the action can later be run on that fixed state without the caller supplying it.
 */
package exercise.ui;

import kotlin.jvm.internal.Lambda;
import app.interaction.InteractionViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner extends Lambda implements Function0 {
    public final int flags;
    public final Function1 action;
    public final InteractionViewState state;

    public ActionRunner(Function1 action, InteractionViewState state, int flags) {
        super(0);
        this.flags = flags;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the value of flags does not change what runs; the
        // action's result is dropped and Unit is returned.
        switch (flags) {
            case 0 -> action.invoke(state);
            default -> action.invoke(state);
        }
        return Unit.INSTANCE;
    }
}
