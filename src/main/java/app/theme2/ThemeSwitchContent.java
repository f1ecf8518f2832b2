/*
 * Composable body taking a composer and flags that shows two animated-visibility blocks and then
 * runs a trailing composable. The first block follows visibleA and renders PrimaryContent, built
 * from the index, modifier entry, icon state and resolver. The second follows visibleB and renders
 * the cached lambda from ComposableSingletons. Both blocks build their enter and exit transitions
 * from u.e_2.s(400, 0, D_2.d, 2). contentB is invoked last with flags 0, after both blocks,
 * whatever their visibility.
 */
package app.theme2;

import O.o1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l7.u_2;

import app.animation.c0_2;
import app.animation.d0_2;

import app.navigation8.B_2;
import app.navigation8.D_2;

public final class ThemeSwitchContent extends Eh.p_2 implements Function2 {
    public final boolean visibleA;
    public final boolean visibleB;
    public final Function2 contentB;
    public final int contentIndex;
    public final a0.d_2 modifierEntry;
    public final s0.l_2 iconState;
    public final o1_2 resolver;

    public ThemeSwitchContent(boolean visibleA, boolean visibleB, Function2 contentB, int contentIndex, a0.d_2 modifierEntry, s0.l_2 iconState, o1_2 resolver) {
        super(2);
        this.visibleA = visibleA;
        this.visibleB = visibleB;
        this.contentB = contentB;
        this.contentIndex = contentIndex;
        this.modifierEntry = modifierEntry;
        this.iconState = iconState;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        O.m_2 composer = (O.m_2) composerObject;
        // The body is skipped only when the flag bits under mask 11 equal exactly 2 and
        // composerImpl.B() is true; P() is then called first. For example, flags 2 and 6 give 2
        // and can skip, while 0 and 3 cannot.
        if ((((Number) changedObject).intValue() & 11) == 2) {
            O.q_2 composerImpl = (O.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        B_2 easing = D_2.d;
        c0_2 enterA = androidx.compose.animation.b_2.d(u.e_2.s(400, 0, easing, 2), 2);
        d0_2 exitA = androidx.compose.animation.b_2.e(u.e_2.s(400, 0, easing, 2), 2);
        s0.l_2 iconState = this.iconState;
        final o1_2 alphaState = this.resolver;
        final int index = this.contentIndex;
        final a0.d_2 modifierEntry = this.modifierEntry;
        // PrimaryContent is rebuilt on each run from the current field values and handed to u_2.m0
        // under a fixed int key.
        W.a_2 composableLambdaEntry = u_2.m0(composer, -1918199429, new PrimaryContent(index, modifierEntry, iconState, alphaState));
        Eh.n_2.d(this.visibleA, null, enterA, exitA, null, composableLambdaEntry, composer, 196608, 18);
        // The second block gets newly built transitions with the same parameters as the first, not
        // the enterA and exitA objects.
        c0_2 enterB = androidx.compose.animation.b_2.d(u.e_2.s(400, 0, easing, 2), 2);
        d0_2 exitB = androidx.compose.animation.b_2.e(u.e_2.s(400, 0, easing, 2), 2);
        Eh.n_2.d(this.visibleB, null, enterB, exitB, null, ComposableSingletons.lambda1, composer, 196608, 18);
        // contentB always runs, even when both blocks are hidden, and it runs after both blocks in
        // call order.
        this.contentB.invoke(composer, 0);

        return Unit.INSTANCE;
    }
}
