/*
 * A two-argument callback that calls one of two ViewEvent confirmation composables with the
 * session, callbacks and flags it captured. invoke casts its arguments to a Composer and a Number
 * and hands both to renderContent. There, mode 0 calls ConfirmationContent and any other value
 * calls ConfirmationDialog. The flags argument is not used; the captured changedFlags are passed
 * instead.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import speech.ViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import buttons.ButtonBuilder;

public final class StatefulComposableWrapper extends Lambda implements Function2 {
    public final int mode;
    /**
     * Sent on every call through RecomposeScopeImplKt.updateChangedFlags with the lowest bit set,
     * so 6 becomes 7.
     */
    public final int changedFlags;
    public final ButtonBuilder session;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public StatefulComposableWrapper(ButtonBuilder session, Function0 onConfirm, Function0 onDismiss, int changedFlags, int mode) {
        super(2);
        this.mode = mode;
        this.session = session;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    // Re-runs the composable chosen by mode with the captured arguments.
    public final void renderContent(Composer composer, int flags) {
        int mode = this.mode;
        Function0 onDismiss = this.onDismiss;
        Function0 onConfirm = this.onConfirm;
        ButtonBuilder session = this.session;
        int changedFlags = this.changedFlags;
        switch (mode) {
            case 0:
                ViewEvent.ConfirmationContent(session, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
            default:
                ViewEvent.ConfirmationDialog(session, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0:
                // A first argument that is not a Composer, or a second that is not a Number,
                // throws ClassCastException before renderContent runs.
                renderContent((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
        }
    }
}
