/*
 * Wraps the eight static HomeScreenLambda instances in ComposableLambdaImpl objects at class load,
 * each with its own fixed key and false. A through H map in order to HomeScreenLambda indices 2
 * through 9.
 */
package app.blur.content;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HomeLambdaCache3 {
    public static final ComposableLambdaImpl ITEM_LAMBDA_A;
    public static final ComposableLambdaImpl ITEM_LAMBDA_B;
    public static final ComposableLambdaImpl ITEM_LAMBDA_C;
    public static final ComposableLambdaImpl ITEM_LAMBDA_D;
    public static final ComposableLambdaImpl ITEM_LAMBDA_E;
    public static final ComposableLambdaImpl ITEM_LAMBDA_F;
    public static final ComposableLambdaImpl ITEM_LAMBDA_G;
    public static final ComposableLambdaImpl ITEM_LAMBDA_H;

    static {
        // Every lambda wrapped here has index 2 or above. renderItem for those indices only runs
        // the skip check and emits nothing, so each of these eight renders empty.
        ITEM_LAMBDA_A = new ComposableLambdaImpl(407656502, false, HomeScreenLambda.HOME_ITEM_LAMBDA);
        ITEM_LAMBDA_B = new ComposableLambdaImpl(2015397190, false, HomeScreenLambda.HOME_ITEM_LAMBDA2);
        ITEM_LAMBDA_C = new ComposableLambdaImpl(1811579013, false, HomeScreenLambda.HOME_ITEM_LAMBDA3);
        ITEM_LAMBDA_D = new ComposableLambdaImpl(447959846, false, HomeScreenLambda.HOME_ITEM_LAMBDA4);
        ITEM_LAMBDA_E = new ComposableLambdaImpl(209250663, false, HomeScreenLambda.HOME_ITEM_LAMBDA5);
        ITEM_LAMBDA_F = new ComposableLambdaImpl(-467719561, false, HomeScreenLambda.HOME_ITEM_LAMBDA6);
        ITEM_LAMBDA_G = new ComposableLambdaImpl(-1665181578, false, HomeScreenLambda.HOME_ITEM_LAMBDA7);
        ITEM_LAMBDA_H = new ComposableLambdaImpl(-413151145, false, HomeScreenLambda.HOME_ITEM_LAMBDA8);
    }
}
