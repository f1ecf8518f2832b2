/*
 * Wraps the ScaffoldLambda constants FIFTH through EIGHTH in ComposableLambdaImpl instances with
 * fixed keys, built once in the static initializer.
 */
package app.blur.content;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HomeLambdaCache2 {
    public static final ComposableLambdaImpl ITEM_LAMBDA_A;
    public static final ComposableLambdaImpl ITEM_LAMBDA_B;
    public static final ComposableLambdaImpl ITEM_LAMBDA_C;
    public static final ComposableLambdaImpl ITEM_LAMBDA_D;

    static {
        ITEM_LAMBDA_A = new ComposableLambdaImpl(663386368, false, ScaffoldLambda.FIFTH);
        ITEM_LAMBDA_B = new ComposableLambdaImpl(1071060199, false, ScaffoldLambda.SIXTH);
        ITEM_LAMBDA_C = new ComposableLambdaImpl(1856945935, false, ScaffoldLambda.SEVENTH);
        // ITEM_LAMBDA_D is the content slot of the Chip drawn by HomeScreenLambda index 1.
        ITEM_LAMBDA_D = new ComposableLambdaImpl(-440473048, false, ScaffoldLambda.EIGHTH);
    }
}
