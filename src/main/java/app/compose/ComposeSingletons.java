/*
 * Holds three shared ComposableLambdaEntry constants, each pairing one ReminderPreviewContent
 * lambda with false and a fixed integer, so every caller reuses the same three instances.
 */
package app.compose;

import app.compose.internal.ComposableLambdaEntry;

public abstract class ComposeSingletons {
    public static final ComposableLambdaEntry primary = new ComposableLambdaEntry(ReminderPreviewContent.iconContent, false, 517937443);
    public static final ComposableLambdaEntry secondary = new ComposableLambdaEntry(ReminderPreviewContent.backgroundContent, false, 2068101406);
    public static final ComposableLambdaEntry tertiary = new ComposableLambdaEntry(ReminderPreviewContent.tintedIconContent, false, 601032663);
}
