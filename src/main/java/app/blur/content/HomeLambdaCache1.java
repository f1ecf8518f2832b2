/*
 * Holds four ComposableLambdaImpl wrappers, created once when the class loads. Each pairs a fixed
 * integer key and false with one ScaffoldLambda constant.
 */
package app.blur.content;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HomeLambdaCache1 {
    public static final ComposableLambdaImpl ITEM_LAMBDA_A;
    public static final ComposableLambdaImpl ITEM_LAMBDA_B;
    public static final ComposableLambdaImpl ITEM_LAMBDA_C;
    public static final ComposableLambdaImpl ITEM_LAMBDA_D;

    static {
        ITEM_LAMBDA_A = new ComposableLambdaImpl(783372403, false, ScaffoldLambda.FIRST);
        ITEM_LAMBDA_B = new ComposableLambdaImpl(-177096166, false, ScaffoldLambda.SECOND);
        // HomeScreenLambda index 0 uses C and D of this class as Button's leading icon and
        // content.
        ITEM_LAMBDA_C = new ComposableLambdaImpl(-1556489517, false, ScaffoldLambda.THIRD);
        ITEM_LAMBDA_D = new ComposableLambdaImpl(1566949142, false, ScaffoldLambda.FOURTH);
    }
}
