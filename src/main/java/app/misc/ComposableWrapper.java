/*
 * A Compose callback, taking a Composer and an int, that redraws a goal-disclaimer screen. invoke
 * unpacks its two arguments and calls render. render passes the stored state and both callbacks to
 * ViewEvent.renderContent when mode is 0, and to ViewEvent.renderContentVariant for any other
 * mode. All inputs are fixed at construction, so each redraw uses the same state and callbacks.
 */
package app.misc;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import speech.ViewEvent;

import app.work.GoalDisclaimerViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper extends Lambda implements Function2 {
    public final int mode;
    public final Function0 onClick;
    public final Function0 onDismiss;
    /**
     * render derives the flags it passes on from this captured value.
     */
    public final int changed;

    public ComposableWrapper(GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 onClick, Function0 onDismiss, int changed, int mode) {
        super(2);
        this.mode = mode;
        this.state = goalDisclaimerViewEvent;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    public final void render(Composer composer, int parentChanged) {
        int mode = this.mode;
        Function0 onDismiss = this.onDismiss;
        Function0 onClick = this.onClick;
        GoalDisclaimerViewEvent state = this.state;
        int changed = this.changed;
        switch (mode) {
            case 0:
                // The lowest bit is set on the captured flags before updateChangedFlags adjusts
                // them for the call.
                int flags = changed | 1;
                ViewEvent.renderContent(state, onClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                break;
            default:
                int flags2 = changed | 1;
                ViewEvent.renderContentVariant(state, onClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags2));
                break;
        }
    }

    public final GoalDisclaimerViewEvent state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The second argument must be a Number; its int value is handed to render.
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
