/*
 * Compose restart lambda that re-renders one of two CoroutineLauncher event-action composables,
 * chosen by kind, with the captured content and both callbacks. It rebuilds flags from the
 * captured changedFlags rather than the runtime's value.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import speech.ViewEvent;

import app.ui.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScopedContent extends Lambda implements Function2 {

    /**
     * 0 selects EventActionsPrimary; every other value selects EventActionsSecondary.
     */
    public final int kind;

    public final ViewEvent content;

    public final Function0 onFirst;

    public final Function0 onSecond;

    public final int changedFlags;

    public ScopedContent(ViewEvent viewEvent, Function0 onFirst, Function0 onSecond, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.content = viewEvent;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changedFlags = changedFlags;
    }

    /**
     * $changed is ignored. Bit 0 is set on the captured changedFlags before updateChangedFlags.
     */
    public final void render(Composer $composer, int $changed) {
        switch (this.kind) {
            case 0: {
                // Both branches pass the same four arguments and the same flag computation, so
                // only the target function differs.
                CoroutineLauncher.EventActionsPrimary(this.content, this.onFirst, this.onSecond, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default: {
                CoroutineLauncher.EventActionsSecondary(this.content, this.onFirst, this.onSecond, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Unboxes $changed before delegating, so a non-Number argument throws ClassCastException
        // even though render ignores it; Unit is returned in every case.
        render((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
