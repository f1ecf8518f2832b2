/*
 * Captures a ButtonBuilder, a one-argument callback, a no-argument callback and a changed mask.
 * When called as a two-argument function with a Composer and flags, it draws
 * ClickableCard.PrimaryContent for kind 0 or ClickableCard.SecondaryContent for any other kind,
 * passing it the captured values unchanged.
 */
package app.compose;

import app.ui.card.ClickableCard;

import app.ui.buttons.ButtonBuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderLambda extends Lambda implements Function2 {
    public final int kind;
    public final ButtonBuilder state;
    public final Function1 onClick;
    public final Function0 onDismiss;
    public final int changed;

    public ContentRenderLambda(ButtonBuilder s, Function1 o1, Function0 o2, int c, int k) {
        super(2);
        this.kind = k;
        this.state = s;
        this.onClick = o1;
        this.onDismiss = o2;
        this.changed = c;
    }

    /**
     * Both branches pass updateChangedFlags(changed | 1), which sets bit 0 of the stored mask
     * first. A stored 6 becomes 7 before updateChangedFlags adjusts it.
     */
    public final void render(Composer composer, int flags) {
        int kind = this.kind;
        Function0 onDismiss = this.onDismiss;
        Function1 onClick = this.onClick;
        ButtonBuilder state = this.state;
        int changed = this.changed;

        switch (kind) {
            case 0:
                ClickableCard.PrimaryContent(state, onClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                ClickableCard.SecondaryContent(state, onClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
    }

    /**
     * The first argument is cast to Composer and the second to Number, so a non-Number second
     * argument throws ClassCastException. Every kind takes the same path through render and
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                render((Composer)composer, ((Number)flags).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer)composer, ((Number)flags).intValue());
                return Unit.INSTANCE;
        }
    }
}
