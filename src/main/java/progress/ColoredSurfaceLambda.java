/*
 * Captures every argument of one ViewEvent.renderColoredSurface call and repeats that call with
 * the same values each time it is invoked with a Composer and an int. Only the changed flags are
 * adjusted between calls. The int passed to invoke is unboxed and discarded, so the caller's value
 * has no effect.
 */
package progress;

import androidx.compose.ui.Modifier;

import app.holder.TextHolder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import speech.ViewEvent;

public final class ColoredSurfaceLambda extends Lambda implements Function2 {
    public final Modifier modifier;

    public final int kind;
    public final TextHolder2 colors;

    public final ProgressRowSize typography;

    public final int flags;
    public final long background;
    public final long contentColor;
    public final int changed;
    public final int changedDefault;

    public ColoredSurfaceLambda(int kind, int flags, Modifier modifier, TextHolder2 colors, ProgressRowSize typography, long background, long contentColor, int changed, int changedDefault) {
        super(2);
        this.kind = kind;
        this.flags = flags;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.background = background;
        this.contentColor = contentColor;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a stored value of 6 goes in as 7;
        // changedDefault is forwarded untouched.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        long background = this.background;
        long contentColor = this.contentColor;
        ViewEvent.renderColoredSurface(kind, flags, modifier, colors, typography, background, contentColor, composer, updated, changedDefault);
        return Unit.INSTANCE;
    }
}
