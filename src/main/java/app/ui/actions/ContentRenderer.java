/*
 * A two-argument lambda that renders one of three ButtonBuilder composables, chosen by variant,
 * using the scope, content and dismiss callbacks captured at construction. invoke unboxes its
 * composer and changed arguments and calls render. render forwards the captured values plus change
 * flags derived from $$changedRaw. Variant 0 calls HandleEvent, 1 calls CollectEvent and any other
 * value ObserveEvent, so adding a composable means adding a case in render.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.files.AppFilesDirs;
import app.ui.components.ButtonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentRenderer extends Lambda implements Function2 {
    // Selects which composable this shared lambda class renders.
    public final int variant;
    /**
     * Change flags captured when the lambda was built; render derives the flags it passes on from
     * this field.
     */
    public final int $$changedRaw;
    public final Function0 $onDismiss;
    public final Function1 $content;
    public final AppFilesDirs $scope;

    public ContentRenderer(AppFilesDirs appFilesDirs, Function1 function1, Function0 function0, int i, int i2) {
        // Declares arity 2 to the Kotlin Lambda base, matching the composer and changed parameters
        // of invoke.
        super(2);
        this.variant = i2;
        this.$scope = appFilesDirs;
        this.$content = function1;
        this.$onDismiss = function0;
        this.$$changedRaw = i;
    }

    public final void render(Composer composer, int changed) {
        int variant = this.variant;
        Function0 function0 = this.$onDismiss;
        Function1 function1 = this.$content;
        AppFilesDirs appFilesDirs = this.$scope;
        int i = this.$$changedRaw;
        switch (variant) {
            case 0:
                // Bit 0 is set before updateChangedFlags, so captured flags of 6, for example, go
                // in as 7.
                ButtonBuilder.HandleEvent(appFilesDirs, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return;
            case 1:
                ButtonBuilder.CollectEvent(appFilesDirs, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return;
            // Any variant other than 0 or 1, including unexpected values, lands here.
            default:
                ButtonBuilder.ObserveEvent(appFilesDirs, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch unboxes the same way: a composer that is not a Composer, or a changed value
        // that is not a Number, throws ClassCastException. Each branch returns Unit.
        switch (this.variant) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
