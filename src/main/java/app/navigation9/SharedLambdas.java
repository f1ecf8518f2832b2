package app.navigation9;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Both entries are created once, at class load, and then reused. loadingLambda wraps
 * EmptyStateContent.INSTANCE.
 */
public abstract class SharedLambdas {
    public static final ComposableLambdaImpl emptyStateLambda;
    public static final ComposableLambdaImpl loadingLambda;

    static {
        TransitionPlaceholder placeholder = TransitionPlaceholder.instance;
        emptyStateLambda = new ComposableLambdaImpl(placeholder, false, 1929953234);
        EmptyStateContent loadingContent = EmptyStateContent.INSTANCE;
        loadingLambda = new ComposableLambdaImpl(loadingContent, false, -2108730028);
    }
}
