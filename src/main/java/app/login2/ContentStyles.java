package app.login2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Wraps the two ContentLambda variants as composable entries with fixed keys, created once at
 * class load.
 */
public abstract class ContentStyles {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;

    static {
        primaryStyle = new ComposableLambdaImpl(ContentLambda.buttonVariant, false, 1468901633);
        secondaryStyle = new ComposableLambdaImpl(ContentLambda.iconVariant, false, -805708735);
    }
}
