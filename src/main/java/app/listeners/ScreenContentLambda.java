/*
 * Compose content lambda that draws a screen through AppFilesDirs, passing the stored
 * OnboardingViewEvent, onPrimary, onSecondary and a flag value. The Composer calls invoke with
 * itself and a boxed changed-flags integer; invoke unboxes that integer and hands both values to
 * render.
 */
package app.listeners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import executors.OnboardingViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui3.AppFilesDirs;

// Recomposition lambda shared by two screens; kind picks which one is rendered.
public final class ScreenContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final OnboardingViewEvent modifier;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int flags;

    public ScreenContentLambda(OnboardingViewEvent modifier, Function0 onPrimary, Function0 onSecondary, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    /**
     * The changed argument is not read; the stored flags are used instead, so the callee always
     * gets the bits captured at construction.
     */
    public final void render(Composer composer, int changed) {
        int changedFlags = this.kind;
        final Function0 function0 = this.onSecondary;
        final Function0 function02 = this.onPrimary;
        final OnboardingViewEvent onboardingviewevent = this.modifier;
        final int opts = this.flags;
        switch (changedFlags) {
            case 0: {
                // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for the
                // callee. Kind 0 selects renderPrimary and any other kind selects renderSecondary.
                AppFilesDirs.renderPrimary(onboardingviewevent, function02, function0, composer, RecomposeScopeImplKt.updateChangedFlags(opts | 0x1));
                return;
            }
            default: {
                AppFilesDirs.renderSecondary(onboardingviewevent, function02, function0, composer, RecomposeScopeImplKt.updateChangedFlags(opts | 0x1));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches do the same work. p1 must be a Composer and p2 a Number, or the casts
        // throw ClassCastException.
        switch (kind) {
            case 0: {
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            default: {
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
