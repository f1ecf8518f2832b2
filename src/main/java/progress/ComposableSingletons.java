/*
 * Creates two ComposableLambdaEntry objects once, at class load, pairing AuthProvider.LIGHT and
 * AuthProvider.DARK each with its own fixed key.
 */
package progress;

import lambdas.ComposableLambdaEntry;

public abstract class ComposableSingletons {
    public static final ComposableLambdaEntry lambdaLight = new ComposableLambdaEntry(AuthProvider.LIGHT, false, -1944478637);
    public static final ComposableLambdaEntry lambdaDark = new ComposableLambdaEntry(AuthProvider.DARK, false, 1251806774);
}
