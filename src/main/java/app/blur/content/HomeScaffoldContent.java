/*
 * Replays one BlurScaffold.BlurredContainer call with arguments captured at construction, whenever
 * it is invoked with a composer and an int. The stored fields go through in constructor order,
 * followed by the composer and three int values. The incoming int is read and ignored.
 */
package app.blur.content;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.content2.w0_2;

public final class HomeScaffoldContent extends Eh.p_2 implements Function2 {
    public final Modifier modifier;
    public final long background;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 content;
    public final Function2 fab;
    public final int flags;
    /**
     * shape is typed w0_2 and reaches BlurredContainer as its eighth argument, right after flags.
     */
    public final w0_2 shape;
    public final boolean enabled;
    public final boolean visible;
    public final Dh.l_2 onDismiss;
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;

    public HomeScaffoldContent(Modifier arg_modifier, long arg_background, Function2 arg_topBar, Function2 arg_bottomBar, Function2 arg_content, Function2 arg_fab, int arg_flags, w0_2 arg_shape, boolean arg_enabled, boolean arg_visible, Dh.l_2 arg_onDismiss, int arg_changedBits, int arg_changedBits2, int arg_defaultBits) {
        super(2);
        this.modifier = arg_modifier;
        this.background = arg_background;
        this.topBar = arg_topBar;
        this.bottomBar = arg_bottomBar;
        this.content = arg_content;
        this.fab = arg_fab;
        this.flags = arg_flags;
        this.shape = arg_shape;
        this.enabled = arg_enabled;
        this.visible = arg_visible;
        this.onDismiss = arg_onDismiss;
        this.changedBits = arg_changedBits;
        this.changedBits2 = arg_changedBits2;
        this.defaultBits = arg_defaultBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        O.m_2 composer = (O.m_2)object;
        ((Number)object2).intValue();
        // Only the first changed int has bit 0 set before O.s_2.o, so changedBits 2 becomes 3.
        // changedBits2 passes through O.s_2.o as is, and defaultBits skips it entirely.
        int changedFlags = O.s_2.o(this.changedBits | 1);
        int changedFlags2 = O.s_2.o(this.changedBits2);
        boolean isVisible = this.visible;
        Dh.l_2 dismissAction = this.onDismiss;
        // The argument order must track BlurredContainer's parameter list. The booleans enabled
        // and visible sit side by side and would swap silently if reordered.
        BlurScaffold.BlurredContainer(this.modifier, this.background, this.topBar, this.bottomBar, this.content, this.fab, this.flags, this.shape, this.enabled, isVisible, dismissAction, composer, changedFlags, changedFlags2, this.defaultBits);
        return Unit.a;
    }
}
