/*
 * Stores the arguments of one AppFilesDirs.showComponent call and replays them against whatever
 * Composer invoke receives, returning Unit; the second invoke argument is unboxed but ignored.
 */
package progress;

import androidx.compose.ui.Modifier;

import appfiles.AppFilesDirs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import theme.IconSpec;

public final class ComponentContentLambda extends Lambda implements Function2 {
    public final IconSpec content;

    public final Modifier modifier;

    public final float elevation;

    public final long color;

    public final int kind;
    public final int changedDefault;

    public ComponentContentLambda(IconSpec content, Modifier modifier, float elevation, long color, int kind, int changedDefault) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
        this.kind = kind;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // The field named kind plays the changed-flags role here: its bit 0 is set before
        // updateChangedFlags, so a kind of 4 goes in as 5, while changedDefault passes through as
        // stored.
        int k = RecomposeScopeImplKt.updateChangedFlags(kind | 1);
        AppFilesDirs.showComponent(content, modifier, elevation, color, composer, k, changedDefault);
        return Unit.INSTANCE;
    }
}
