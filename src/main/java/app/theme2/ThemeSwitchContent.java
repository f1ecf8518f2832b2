package app.theme2;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l7.u_2;

import app.animation.c0_2;
import app.animation.d0_2;

import androidx.compose.animation.core.Easing;
import app.navigation8.D_2;

/**
 * On each invocation it renders two animated visibility blocks, A and then B, and then runs
 * contentB.
 */
public final class ThemeSwitchContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final boolean visibleA;
    public final boolean visibleB;
    public final Function2 contentB;
    public final int contentIndex;
    public final androidx.compose.ui.Alignment modifierEntry;
    public final androidx.compose.ui.layout.ContentScale iconState;
    public final State resolver;

    public ThemeSwitchContent(boolean visibleA, boolean visibleB, Function2 contentB, int contentIndex, androidx.compose.ui.Alignment modifierEntry, androidx.compose.ui.layout.ContentScale iconState, State resolver) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // When the change bits masked with 11 equal 2 and B() reports true, P() is called and
        // nothing else in the body runs.
        if ((((Number) changedObject).intValue() & 11) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        // Both blocks use identical specs, 400 and 0 with the same easing. The enter and exit
        // objects are built fresh for each block.
        Easing easing = D_2.d;
        c0_2 enterA = androidx.compose.animation.b_2.d(u.e_2.s(400, 0, easing, 2), 2);
        d0_2 exitA = androidx.compose.animation.EnterExitTransitionKt.fadeOut$default(u.e_2.s(400, 0, easing, 2), 2);
        androidx.compose.ui.layout.ContentScale iconState = this.iconState;
        final State alphaState = this.resolver;
        final int index = this.contentIndex;
        final androidx.compose.ui.Alignment modifierEntry = this.modifierEntry;
        // The first block gets a new PrimaryContent built from this instance's index, modifier,
        // icon state and resolver.
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaEntry = u_2.m0(composer, -1918199429, new PrimaryContent(index, modifierEntry, iconState, alphaState));
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(this.visibleA, null, enterA, exitA, null, composableLambdaEntry, composer, 196608, 18);
        c0_2 enterB = androidx.compose.animation.b_2.d(u.e_2.s(400, 0, easing, 2), 2);
        d0_2 exitB = androidx.compose.animation.EnterExitTransitionKt.fadeOut$default(u.e_2.s(400, 0, easing, 2), 2);
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(this.visibleB, null, enterB, exitB, null, ComposableSingletons.lambda1, composer, 196608, 18);
        // contentB always runs after both blocks and is passed 0, whatever change value came in.
        this.contentB.invoke(composer, 0);

        return Unit.INSTANCE;
    }
}
