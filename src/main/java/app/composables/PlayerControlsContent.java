/*
 * Calls CoroutineLauncher.playerControls again with eleven values captured at construction, the
 * composer passed to invoke, and the stored changed mask after Compose's updateChangedFlags has
 * been applied to it with bit 0 set. Nothing is chosen at run time, so each call forwards the same
 * captured state and only the composer differs.
 */
package app.composables;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.theme2.IconResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import launcher.CoroutineLauncher;

public final class PlayerControlsContent extends Lambda implements Function2 {
    public final IconResource state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final float elevation;
    public final long color;
    public final Function2 content;
    public final String label;
    public final Function0 onClick;
    /**
     * Mask recorded at construction; each invoke forwards a bit-0-set version of it, never the
     * second argument of invoke.
     */
    public final int changed;
    public final int flags;

    public PlayerControlsContent(IconResource state, Modifier modifier, boolean enabled, boolean selected, float elevation, long color, Function2 content, String label,
            Function0 onClick, int changed, int flags) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.elevation = elevation;
        this.color = color;
        this.content = content;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Composer composerValue = (Composer) composer;
        ((Number) changedValue).intValue();
        // The lowest bit is forced on before the mask goes to updateChangedFlags, so a stored 4 is
        // passed as 5. The result goes out alongside the unchanged flags value.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String label = this.label;
        Function0 onClick = this.onClick;
        CoroutineLauncher.playerControls(state, modifier, enabled, selected, elevation, color, content, label, onClick, composerValue, updatedChanged, flags);
        return Unit.INSTANCE;
    }
}
