/*
 * Two-argument callback taking a Composer and an int. It forwards the stored ScreenComposables,
 * two Function0 values and a flag int to one of four ViewEvent render methods, chosen by
 * $r8$classId. One class can therefore stand for four different content blocks. The int argument
 * passed to invoke does not reach the renderer; only the stored flag, after adjustment, does.
 */
package app.ui.membership;

import androidx.compose.runtime.Composer;

import O.s_2;

import speech.ViewEvent;

import app.ui4.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MembershipContentLambda extends Lambda implements Function2 {
    public final int $r8$classId;
    public final ScreenComposables f$0;
    public final Function0 f$1;
    public final Function0 f$2;
    /**
     * Raw flag value. Its lowest bit is forced on before it is passed along.
     */
    public final int f$3;

    public MembershipContentLambda(ScreenComposables screenComposables, Function0 function0, Function0 function02, int i, int i2) {
        super(2);
        this.$r8$classId = i2;
        this.f$0 = screenComposables;
        this.f$1 = function0;
        this.f$2 = function02;
        this.f$3 = i;
    }

    public final void renderContent(Composer composer, int i) {
        int i2 = this.f$3;
        Function0 onNext = this.f$2;
        Function0 onBack = this.f$1;
        ScreenComposables state = this.f$0;
        // ORing with 1 forces the lowest bit on, so 6 becomes 7 and 7 stays 7. The adjusted value
        // goes through s_2.o, and the result is the last argument to whichever render method runs.
        int iUpdateChangedFlags = s_2.o(i2 | 1);
        // Values 0 to 2 select variants A to C; every other id, such as 3 or -1, falls to variant
        // D.
        switch (this.$r8$classId) {
            case 0:
                // f$1 is always the second argument and f$2 always the third, in every variant.
                ViewEvent.renderVariantA(state, onBack, onNext, composer, iUpdateChangedFlags);
                break;
            case 1:
                ViewEvent.renderVariantB(state, onBack, onNext, composer, iUpdateChangedFlags);
                break;
            case 2:
                ViewEvent.renderVariantC(state, onBack, onNext, composer, iUpdateChangedFlags);
                break;
            default:
                ViewEvent.renderVariantD(state, onBack, onNext, composer, iUpdateChangedFlags);
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
