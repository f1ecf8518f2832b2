/*
 * Composable Function2 that fills all available space with an empty Box, or skips its group when
 * the changed mask and the composer allow it. One shared INSTANCE exists, and SharedLambdas wraps
 * it as loadingLambda.
 */
package app.navigation9;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateContent extends Lambda implements Function2 {
    public static final EmptyStateContent INSTANCE = new EmptyStateContent(2);

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        ComposerImpl impl;
        // The order of the test matters: the ComposerImpl cast runs only when the mask test passes
        // first, for example with changed 2 or 6 but not with 3.
        if ((((Number) changed).intValue() & 0xb) == 2 && (impl = (ComposerImpl) composerValue).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            BoxKt.Box(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), composerValue, 6);
        }
        return Unit.INSTANCE;
    }

    public EmptyStateContent(int arity) {
        super(arity);
    }
}
