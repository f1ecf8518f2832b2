/*
 * Composable lambda that draws a SelectGoalState button through ButtonBuilder: $actionKind 0 calls
 * renderPrimary, and any other value calls renderSecondary. Both calls receive the state, the
 * action callback, the composer, the captured changed flags with bit 1 set via s_2.o, and the
 * captured default mask.
 */
package app.ui.list;

import O.s_2;

import androidx.compose.runtime.Composer;

import app.goal.origin.SelectGoalState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import components.ButtonBuilder;

public final class ContentRenderLambda extends Lambda implements Function2 {
    public final int $$changed;
    /**
     * Default-argument mask, forwarded unchanged to whichever ButtonBuilder call runs.
     */
    public final int $$default;
    public final int $actionKind;
    public final Function1 $onAction;
    public final SelectGoalState $uiState;

    public ContentRenderLambda(SelectGoalState selectGoalState, Function1 function1, int i, int i2, int i3) {
        super(2);
        this.$actionKind = i3;
        this.$uiState = selectGoalState;
        this.$onAction = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    public final void invoke(Composer composer, int i) {
        int i2 = this.$actionKind;
        int i3 = this.$$default;
        Function1 function1 = this.$onAction;
        SelectGoalState selectGoalState = this.$uiState;
        switch (i2) {
            case 0:
                // $$changed | 1 sets the low bit before s_2.o; for example, 6 becomes 7.
                ButtonBuilder.renderPrimary(selectGoalState, function1, composer, s_2.o(this.$$changed | 1), i3);
                return;
            default:
                ButtonBuilder.renderSecondary(selectGoalState, function1, composer, s_2.o(this.$$changed | 1), i3);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both cases forward to the typed invoke, which makes the kind choice. The int argument
        // reaches it, but the flags it sends on come from $$changed.
        switch (this.$actionKind) {
            case 0: {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
            default: {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
