/*
 * Creates one composable lambda when the class loads, with a fixed key, tracking off and
 * SkipCheckComposable as its body.
 */
package app.ui.bindings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambdaImpl composableLambda;

    static {
        SkipCheckComposable skipCheck = SkipCheckComposable.INSTANCE;
        composableLambda = new ComposableLambdaImpl(653505597, false, skipCheck);
    }
}
