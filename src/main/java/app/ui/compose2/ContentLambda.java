/*
 * Captures a GoalDisclaimerViewEvent, up to eight callbacks and the changed flags, and later
 * renders one of two screens when called with a Composer and an int. Each constructor fixes $tag
 * and fills the shared fields, but the two constructors place their parameters into the fields
 * differently. invoke casts the fields back and forwards them to ButtonBuilder.renderLayout or to
 * ClickableCard.renderCard in the order the matching constructor received them.
 */
package app.ui.compose2;

import app.work.GoalDisclaimerViewEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cards.ClickableCard;

import components.ButtonBuilder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    // Selects which layout is rendered: 0 for the layout, anything else for the card.
    public final int $tag;
    /**
     * The event is held as Object and cast back to GoalDisclaimerViewEvent when rendering.
     */
    public final Object $value$ScrollViewLayout;
    public final Function0<Unit> $value$4;
    public final Function0<Unit> $value$5;
    public final Function0<Unit> $value$6;
    public final Function0<Unit> $value$7;
    public final Function0<Unit> $value$8;
    public final Function0<Unit> $value$3;
    public final Function $value$1;
    public final Function $value$2;
    /**
     * These are the caller's changed flags. Each render call ORs in 1 before passing them on.
     */
    public final int $changed;

    /**
     * Card variant, with $tag 1. The first five callbacks fill $value$4 to $value$8, then the rest
     * fill $value$3, $value$1 and $value$2, and all are Function0.
     */
    public ContentLambda(GoalDisclaimerViewEvent $value$ScrollViewLayout, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function0<Unit> function05, Function0<Unit> function06, Function0<Unit> function07, Function0<Unit> function08, int $changed) {
        super(2);
        this.$tag = 1;
        this.$value$ScrollViewLayout = $value$ScrollViewLayout;
        this.$value$4 = function0;
        this.$value$5 = function02;
        this.$value$6 = function03;
        this.$value$7 = function04;
        this.$value$8 = function05;
        this.$value$3 = function06;
        this.$value$1 = function07;
        this.$value$2 = function08;
        this.$changed = $changed;
    }

    /**
     * Layout variant, with $tag 0. The two Function1 arguments go into $value$1 and $value$2,
     * which renderLayout later casts back to Function1. For example, the third argument is stored
     * in $value$1 and comes out third again.
     */
    public ContentLambda(GoalDisclaimerViewEvent $value$ScrollViewLayout, Function0<Unit> function0, Function1 $value$1, Function0<Unit> $value$2, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function1 function05, Function0<Unit> function06, int $changed) {
        super(2);
        this.$tag = 0;
        this.$value$ScrollViewLayout = $value$ScrollViewLayout;
        this.$value$4 = function0;
        this.$value$1 = $value$1;
        this.$value$5 = $value$2;
        this.$value$6 = function02;
        this.$value$7 = function03;
        this.$value$8 = function04;
        this.$value$2 = function05;
        this.$value$3 = function06;
        this.$changed = $changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the int argument and always returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $force) {
        switch (this.$tag) {
            case 0:
                // The casts to Function1 hold only for objects built by the layout constructor,
                // which is the one that sets $tag to 0.
                ButtonBuilder.renderLayout((GoalDisclaimerViewEvent) this.$value$ScrollViewLayout, this.$value$4, (Function1) this.$value$1, this.$value$5, this.$value$6, this.$value$7, this.$value$8, (Function1) this.$value$2, this.$value$3, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return;
            default:
                // The callbacks are passed in the card constructor's parameter order, so each one
                // reaches renderCard in the position it was given. $value$1 and $value$2 are cast
                // to Function0 here.
                ClickableCard.renderCard((GoalDisclaimerViewEvent) this.$value$ScrollViewLayout, this.$value$4, this.$value$5, this.$value$6, this.$value$7, this.$value$8, this.$value$3, (Function0) this.$value$1, (Function0) this.$value$2, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return;
        }
    }
}
