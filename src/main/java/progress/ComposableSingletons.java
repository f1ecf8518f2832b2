package progress;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Single shared lambda entries, created once when the class loads.
 */
public abstract class ComposableSingletons {
    /**
     * Light and dark variants, each with its own fixed key.
     */
    public static final ComposableLambdaImpl lambdaLight = new ComposableLambdaImpl(AuthProvider.LIGHT, false, -1944478637);
    public static final ComposableLambdaImpl lambdaDark = new ComposableLambdaImpl(AuthProvider.DARK, false, 1251806774);
}
