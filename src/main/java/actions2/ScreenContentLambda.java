/*
 * Composable-content callback whose classId picks the screen function to call: 0 renders
 * InAppReviewEffect, and any other value renders TopBarRoute. Both receive the same view command,
 * retry and back callbacks, and the composer. invoke unpacks the composer and change flags and
 * hands them to render.
 */
package actions2;

import Eh.p_2;

import O.m_2;
import O.s_2;

import command.ViewCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui4.ScreenComposables;

public final class ScreenContentLambda extends p_2 implements Function2 {
    public final Function0 $onBack;
    public final Function0 $onRetry;
    public final ViewCommand $viewCommand;
    public final int $$dirty;
    public final int classId;

    public ScreenContentLambda(ViewCommand viewCommand, Function0 function0, Function0 function02, int dirty, int classId) {
        super(2);
        this.classId = classId;
        this.$viewCommand = viewCommand;
        this.$onRetry = function0;
        this.$onBack = function02;
        this.$$dirty = dirty;
    }

    public final void render(m_2 composer, int changed) {
        switch (this.classId) {
            case 0:
                // Both calls pass $$dirty with bit 0 forced on, through s_2.o.
                ScreenComposables.InAppReviewEffect(this.$viewCommand, this.$onRetry, this.$onBack, composer, s_2.o(this.$$dirty | 1));
                return;
            default:
                ScreenComposables.TopBarRoute(this.$viewCommand, this.$onRetry, this.$onBack, composer, s_2.o(this.$$dirty | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Casting obj2 to Number means a non-numeric second argument throws
                // ClassCastException; both branches do the same work.
                render((m_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((m_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
