/*
 * Adapts one of three rendering calls into a Composer-taking two-argument function, picked by the
 * variant given at construction. The typed invoke does the work. The generic invoke unboxes its
 * second argument and then delegates to it. The dismiss action, content, flags and defaults are
 * forwarded unchanged on each call. The incoming int argument is accepted but not used.
 */
package app.compose3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import executors.OnboardingViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import speech.ViewEvent;

public final class ComposeSwitchLambda extends Lambda implements Function2 {
    // Selects which of the merged lambdas this instance runs.
    public final int variant;
    public final Function0 onDismiss;
    public final Function2 content;
    public final int flags;
    /**
     * Passed as the last argument of each render call; it is never combined with the flags.
     */
    public final int defaults;

    public ComposeSwitchLambda(Function0 function0, Function2 function2, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.onDismiss = function0;
        this.content = function2;
        this.flags = i;
        this.defaults = i2;
    }

    public final void invoke(Composer composer, int i) {
        // The low bit is set before updateChangedFlags, whatever the stored flags hold.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i3 = this.variant;
        // Variant 0 gives renderSheet and 1 gives renderPanel; any other value, including
        // negatives, gives renderOverlay.
        if (i3 == 0) {
            ViewEvent.renderSheet(this.onDismiss, this.content, composer, updateChangedFlags, this.defaults);
        } else if (i3 == 1) {
            OnboardingViewEvent.renderPanel(this.onDismiss, this.content, composer, updateChangedFlags, this.defaults);
        } else {
            OnboardingViewEvent.renderOverlay(this.onDismiss, this.content, composer, updateChangedFlags, this.defaults);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be a Number, or the cast throws ClassCastException.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
