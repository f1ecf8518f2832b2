/*
 * Holds one shared ComposableLambdaEntry wrapping GoalCardIconContent.INSTANCE, created once when
 * the class loads.
 */
package app.player.config;

import app.compose.ComposableLambdaEntry;

public abstract class PlayerDefaults {

    public static final ComposableLambdaEntry defaults = new ComposableLambdaEntry(GoalCardIconContent.INSTANCE, false, -2084693149);

}
