/*
 * Holds one shared composable lambda, built once when the class initialises. Its body passes the
 * lazy item scope, the composer and the change flags straight to PaddedSpacerItem.INSTANCE and
 * returns Unit.
 */
package app.actions;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class MainActionsHolder {
    public static final ComposableLambdaImpl SHARED_CONFIG;

    static {
        PaddedSpacerItem instance = PaddedSpacerItem.INSTANCE;
        // The block is the Function3 (scope, composer, changed) that ComposableLambdaImpl invokes.
        SHARED_CONFIG = new ComposableLambdaImpl(-1292415138, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
            instance.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        });
    }
}
