package app.blur.content;

/**
 * Wraps the eight HomeScreenLambda singletons in order. A maps to index 2 and H maps to index 9,
 * so every entry draws nothing. Reading those static fields loads HomeScreenLambda first.
 */
public abstract class HomeLambdaCache3 {
    public static final W.a_2 ITEM_LAMBDA_A;
    public static final W.a_2 ITEM_LAMBDA_B;
    public static final W.a_2 ITEM_LAMBDA_C;
    public static final W.a_2 ITEM_LAMBDA_D;
    public static final W.a_2 ITEM_LAMBDA_E;
    public static final W.a_2 ITEM_LAMBDA_F;
    public static final W.a_2 ITEM_LAMBDA_G;
    public static final W.a_2 ITEM_LAMBDA_H;

    static {
        ITEM_LAMBDA_A = new W.a_2(HomeScreenLambda.HOME_ITEM_LAMBDA, false, 407656502);
        ITEM_LAMBDA_B = new W.a_2(HomeScreenLambda.HOME_ITEM_LAMBDA2, false, 2015397190);
        ITEM_LAMBDA_C = new W.a_2(HomeScreenLambda.HOME_ITEM_LAMBDA3, false, 1811579013);
        ITEM_LAMBDA_D = new W.a_2(HomeScreenLambda.HOME_ITEM_LAMBDA4, false, 447959846);
        ITEM_LAMBDA_E = new W.a_2(HomeScreenLambda.HOME_ITEM_LAMBDA5, false, 209250663);
        ITEM_LAMBDA_F = new W.a_2(HomeScreenLambda.HOME_ITEM_LAMBDA6, false, -467719561);
        ITEM_LAMBDA_G = new W.a_2(HomeScreenLambda.HOME_ITEM_LAMBDA7, false, -1665181578);
        ITEM_LAMBDA_H = new W.a_2(HomeScreenLambda.HOME_ITEM_LAMBDA8, false, -413151145);
    }
}
