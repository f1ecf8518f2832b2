/*
 * Static holder that wraps two content objects in ComposableLambdaEntry when the class is
 * initialized. The TransitionPlaceholder companion instance becomes emptyStateLambda and
 * EmptyStateContent.INSTANCE becomes loadingLambda, each with its own fixed key.
 */
package app.navigation9;

import lambdaentries.ComposableLambdaEntry;

public abstract class SharedLambdas {
    public static final ComposableLambdaEntry emptyStateLambda;
    public static final ComposableLambdaEntry loadingLambda;

    static {
        TransitionPlaceholder placeholder = TransitionPlaceholder.Companion.getInstance();
        emptyStateLambda = new ComposableLambdaEntry(placeholder, false, 1929953234);
        EmptyStateContent loadingContent = EmptyStateContent.INSTANCE;
        loadingLambda = new ComposableLambdaEntry(loadingContent, false, -2108730028);
    }
}
