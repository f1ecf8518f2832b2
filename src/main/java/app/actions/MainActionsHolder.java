package app.actions;

import composables.ComposableLambdaEntry;

/**
 * Holds one shared composable entry wrapping PaddedSpacerItem.INSTANCE, built once when the class
 * loads.
 */
public abstract class MainActionsHolder {
    public static final ComposableLambdaEntry SHARED_CONFIG;

    static {
        PaddedSpacerItem instance = PaddedSpacerItem.INSTANCE;
        SHARED_CONFIG = new ComposableLambdaEntry(instance, false, -1292415138);
    }
}
