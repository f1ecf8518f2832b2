/*
 * Captures a long value and a changed mask. When invoked with a Composer and flags, it draws
 * OnboardingViewEvent.ValueContent for kind 0 or ViewEvent.ValueContent for any other kind,
 * passing the value and updateChangedFlags(changed | 1).
 */
package app.compose;

import executors.OnboardingViewEvent;

import speech.ViewEvent;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongRenderLambda extends Lambda implements Function2 {
    public final int kind;
    public final long value;
    public final int changed;

    public LongRenderLambda(long l, int c, int k) {
        super(2);
        this.kind = k;
        this.value = l;
        this.changed = c;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Number)flags).intValue();
        switch (this.kind) {
            case 0:
                // Setting bit 0 turns a stored mask of 4 into 5 before updateChangedFlags
                // processes it.
                OnboardingViewEvent.ValueContent(value, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                ViewEvent.ValueContent(value, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
