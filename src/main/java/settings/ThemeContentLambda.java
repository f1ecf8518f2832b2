/*
 * Two-argument content function that passes a GoalDisclaimerViewEvent and a click callback to one
 * of three ClickableCard composables, chosen by classId. invoke casts the Composer and Number
 * arguments and calls renderContent. renderContent rebuilds the changed mask from the stored value
 * rather than from the caller's.
 */
package settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cards.ClickableCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.work.GoalDisclaimerViewEvent;

public final class ThemeContentLambda
extends Lambda
implements Function2 {
    public final GoalDisclaimerViewEvent $content;
    public final Function0 $onClick;
    /**
     * Captured once, so every render sends the same mask whatever the caller passes.
     */
    public final int $$changed;
    /**
     * 0 draws clickableRow, 1 draws clickableIcon, and anything else draws clickableBadge.
     */
    public final int classId;

    public ThemeContentLambda(GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, int n, int n2) {
        super(2);
        this.classId = n2;
        this.$content = goalDisclaimerViewEvent;
        this.$onClick = function0;
        this.$$changed = n;
    }

    /**
     * n is ignored. Each branch forwards $$changed | 1, so a stored 6 reaches updateChangedFlags
     * as 7.
     */
    public final void renderContent(Composer composer, int n) {
        int n3;
        switch (this.classId) {
            case 0: {
                n3 = this.$$changed;
                ClickableCard.clickableRow(this.$content, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(n3 | 1));
                return;
            }
            case 1: {
                n3 = this.$$changed;
                ClickableCard.clickableIcon(this.$content, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(n3 | 1));
                return;
            }
        }
        n3 = this.$$changed;
        ClickableCard.clickableBadge(this.$content, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(n3 | 1));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The three branches are identical, so classId matters only inside renderContent. A wrong
        // argument type throws ClassCastException.
        switch (this.classId) {
            default: {
                this.renderContent((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                this.renderContent((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 2: 
        }
        this.renderContent((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
