/*
 * Composable body that emits nothing. When the flags allow it and the composer is skipping, it
 * jumps to the end of its group.
 */
package app.ui.bindings;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkipCheckComposable extends Lambda implements Function2 {
    public static final SkipCheckComposable INSTANCE = new SkipCheckComposable(2);

    public SkipCheckComposable(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Flags 2 and 6 both mask to 2 and allow a skip; flags 3 mask to 3 and 10 mask to 10, so
        // neither skips.
        Composer composer = (Composer) p0;
        // Nothing changed: skip the group if the composer allows it
        if ((((Number) p1).intValue() & 0xb) == 2) {
            // The composer must be a ComposerImpl; if getSkipping is false the group simply runs
            // and does nothing.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
