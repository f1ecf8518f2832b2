/*
 * Captures an enabled flag, a long color, a Modifier and two change masks, and on invoke draws
 * OnboardingViewEvent.Indicator with all of them.
 */
package app.compose;

import androidx.compose.ui.Modifier;

import executors.OnboardingViewEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedRenderLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final long color;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;

    public ModifiedRenderLambda(boolean enabled, long color, Modifier modifier, int c, int changed1) {
        super(2);
        this.enabled = enabled;
        this.color = color;
        this.modifier = modifier;
        this.changed = c;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Number)flags).intValue();
        // Only changed has bit 0 set and goes through updateChangedFlags. changed1 is passed
        // exactly as stored, so a changed of 4 is sent as 5 while a changed1 of 2 stays 2.
        OnboardingViewEvent.Indicator(enabled, color, modifier, (androidx.compose.runtime.Composer)composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
