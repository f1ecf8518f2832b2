package app.ui.bindings;

import composable.ComposableLambdaEntry;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambdaEntry composableLambda;

    static {
        SkipCheckComposable skipCheck = SkipCheckComposable.INSTANCE;
        // Built once at class load, so every user shares one entry around the single
        // SkipCheckComposable.
        composableLambda = new ComposableLambdaEntry(skipCheck, false, 653505597);
    }
}
