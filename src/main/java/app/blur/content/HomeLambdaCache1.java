package app.blur.content;

/**
 * Built once when the class loads. Each entry wraps one ScaffoldLambda instance with a fixed int
 * key and false.
 */
public abstract class HomeLambdaCache1 {
    public static final W.a_2 ITEM_LAMBDA_A;
    public static final W.a_2 ITEM_LAMBDA_B;
    public static final W.a_2 ITEM_LAMBDA_C;
    public static final W.a_2 ITEM_LAMBDA_D;

    static {
        ITEM_LAMBDA_A = new W.a_2(ScaffoldLambda.FIRST, false, 783372403);
        ITEM_LAMBDA_B = new W.a_2(ScaffoldLambda.SECOND, false, -177096166);
        ITEM_LAMBDA_C = new W.a_2(ScaffoldLambda.THIRD, false, -1556489517);
        ITEM_LAMBDA_D = new W.a_2(ScaffoldLambda.FOURTH, false, 1566949142);
    }
}
