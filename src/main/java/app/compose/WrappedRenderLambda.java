/*
 * Captures an enabled flag, a nested two-argument content function and a changed mask. On invoke,
 * it draws OnboardingViewEvent.EnabledContent for kind 0 or ButtonBuilder.EnabledContent for any
 * other kind, handing the flag and the content function through.
 */
package app.compose;

import executors.OnboardingViewEvent;

import app.ui.buttons.ButtonBuilder;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedRenderLambda extends Lambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;

    public WrappedRenderLambda(boolean enabled, Function2 composable, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.content = composable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Number)flags).intValue();
        switch (this.kind) {
            case 0:
                // The content function is forwarded, not called here. The mask sent is the stored
                // changed with bit 0 set, so 8 becomes 9.
                OnboardingViewEvent.EnabledContent(enabled, content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                ButtonBuilder.EnabledContent(enabled, content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
