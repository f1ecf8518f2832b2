/*
 * Exposes one shared ComposableLambdaEntry, built once from AppColors.INSTANCE, false and a fixed
 * integer.
 */
package exercise.ui;

import composable.ComposableLambdaEntry;

public abstract class ComposeDefaults {
    public static final ComposableLambdaEntry DefaultSpec =
            new ComposableLambdaEntry(AppColors.INSTANCE, false, 2133948065);
}
