/*
 * Calls ViewEvent.toggleSwitch again with the modifier, enabled flag, icon state, color and click
 * callback captured at construction. invoke supplies the composer and forwards the stored changed
 * mask, with bit 0 set through Compose's updateChangedFlags, plus the stored flags.
 */
package app.composables;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import speech.ViewEvent;

import androidx.compose.ui.Modifier;

import app.theme2.IconResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent extends Lambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final IconResource state;
    public final long color;
    public final Function0 onClick;
    public final int changed;
    public final int flags;

    public ToggleContent(Modifier modifier, boolean enabled, IconResource state, long color, Function0 onClick, int changed, int flags) {
        super(2);
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // The first argument must be a Compose Composer; any other type throws ClassCastException
        // here.
        Composer composerValue = (Composer) composer;
        ((Number) changedValue).intValue();
        // The same rule holds on every invoke: a stored changed of 0 is forwarded as
        // updateChangedFlags(1), whatever the second argument was.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        long color = this.color;
        Function0 onClickLocal = onClick;
        ViewEvent.toggleSwitch(modifier, enabled, state, color, onClickLocal, composerValue, updatedChanged, flags);
        return Unit.INSTANCE;
    }
}
