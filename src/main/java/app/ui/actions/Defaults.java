/*
 * Holds one shared ComposableLambdaEntry wrapping the AnimatedVisibilityContent singleton, built
 * once when the class loads.
 */
package app.ui.actions;

import app.composable.ComposableLambdaEntry;

public abstract class Defaults {

    public static final ComposableLambdaEntry ANIMATED_CONTENT = new ComposableLambdaEntry(AnimatedVisibilityContent.INSTANCE, false, 968482133);
}
