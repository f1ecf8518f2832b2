/*
 * Adapts one of two rendering calls into a two-argument function that takes a Composer. The
 * variant chosen at construction decides which call runs, and the same action, content function
 * and flags are forwarded each time. Only the first argument is read; the second is ignored. The
 * low bit of the stored flags is set before the flags pass through updateChangedFlags.
 */
package app.compose3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import executors.OnboardingViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import speech.ViewEvent;

public final class ComposeLambdaWrapper extends Lambda implements Function2 {
    // Selects which of the merged lambdas this instance runs.
    public final int variant;
    /**
     * Action handed unchanged to whichever render call the variant picks.
     */
    public final Function0 onAction;
    public final Function3 scope;
    public final int flags;

    public ComposeLambdaWrapper(Function0 function0, Function3 contentFunction, int i, int i2) {
        super(2);
        this.variant = i2;
        this.onAction = function0;
        this.scope = contentFunction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The low bit is forced on before updateChangedFlags, so the call always gets flags with
        // that bit set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Variant 0 renders a group; every other value, not only 1, falls to renderSection.
        if (this.variant == 0) {
            ViewEvent.renderGroup(this.onAction, this.scope, composer, updateChangedFlags);
        } else {
            OnboardingViewEvent.renderSection(this.onAction, this.scope, composer, updateChangedFlags);
        }
        return Unit.INSTANCE;
    }
}
