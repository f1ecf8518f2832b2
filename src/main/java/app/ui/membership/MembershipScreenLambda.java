/*
 * Two-argument callback taking a Composer and an int. It draws the membership screen through
 * AppFilesDirs, passing the stored MembershipState, the Function1 action callback and an adjusted
 * flag value. $r8$classId 0 selects the default renderer, and any other value selects the
 * alternate one.
 */
package app.ui.membership;

import androidx.compose.runtime.Composer;

import app.common.AppFilesDirs;

import O.s_2;

import membership2.MembershipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MembershipScreenLambda extends Lambda implements Function2 {
    public final int $r8$classId;
    public final MembershipState f$0;
    public final Function1 f$1;
    /**
     * Raw flag value. It is ORed with 1 before use.
     */
    public final int f$2;

    public MembershipScreenLambda(MembershipState membershipState, Function1 function1, int i, int i2) {
        super(2);
        this.$r8$classId = i2;
        this.f$0 = membershipState;
        this.f$1 = function1;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit is forced on and then passed through s_2.o, so a stored 4 enters s_2.o as
        // 5. The result becomes the last argument of the render call.
        int iUpdateChangedFlags = s_2.o(this.f$2 | 1);
        MembershipState state = this.f$0;
        Function1 onAction = this.f$1;
        int i = this.$r8$classId;
        // The two outer branches are identical, and each inner switch tests the same id again. The
        // outcome is just id 0 → renderMembershipDefault and anything else →
        // renderMembershipAlternate.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                switch (i) {
                    case 0:
                        AppFilesDirs.renderMembershipDefault(state, onAction, composer, iUpdateChangedFlags);
                        return Unit.INSTANCE;
                    default:
                        AppFilesDirs.renderMembershipAlternate(state, onAction, composer, iUpdateChangedFlags);
                        return Unit.INSTANCE;
                }
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                switch (i) {
                    case 0:
                        AppFilesDirs.renderMembershipDefault(state, onAction, composer2, iUpdateChangedFlags);
                        return Unit.INSTANCE;
                    default:
                        AppFilesDirs.renderMembershipAlternate(state, onAction, composer2, iUpdateChangedFlags);
                        return Unit.INSTANCE;
                }
        }
    }
}
