package app.actions;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one shared composable entry wrapping PaddedSpacerItem.INSTANCE, built once when the class
 * loads.
 */
public abstract class MainActionsHolder {
    public static final ComposableLambdaImpl SHARED_CONFIG;

    static {
        PaddedSpacerItem instance = PaddedSpacerItem.INSTANCE;
        SHARED_CONFIG = new ComposableLambdaImpl(instance, false, -1292415138);
    }
}
