/*
 * Compose restart lambda that composes content again with the captured state and the confirm and
 * dismiss callbacks. It calls AppFilesDirs.renderContent or renderAlternateContent, depending on
 * variant. The Object-typed invoke unboxes the changed argument and forwards to the typed invoke.
 * The typed invoke builds the flags it passes from the captured $$changed mask, not from its own
 * changed parameter.
 */
package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import appfiles.AppFilesDirs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui4.ScreenComposables;

public final class OnboardingEndContent extends Lambda implements Function2 {
    // Selects which content is composed: 0 for the main content, anything else for the alternate one.
    public final int variant;
    public final ScreenComposables $state;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final int $$changed;

    public OnboardingEndContent(ScreenComposables state, Function0 function0, Function0 function02, int i, int variant) {
        super(2);
        this.variant = variant;
        this.$state = state;
        this.$onConfirm = function0;
        this.$onDismiss = function02;
        this.$$changed = i;
    }

    public final void invoke(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                // ORing 1 into the captured mask sets its lowest bit before updateChangedFlags
                // rewrites the mask for the restarted call. The alternate branch below does the
                // same.
                AppFilesDirs.renderContent(this.$state, this.$onConfirm, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                AppFilesDirs.renderAlternateContent(this.$state, this.$onConfirm, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.variant) {
            case 0:
                invoke((Composer) composer, ((Number) obj).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) composer, ((Number) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
