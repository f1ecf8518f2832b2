package app.blur.content;

/**
 * Built once when the class loads. Each entry wraps one of the later ScaffoldLambda instances with
 * a fixed int key and false.
 */
public abstract class HomeLambdaCache2 {
    public static final W.a_2 ITEM_LAMBDA_A;
    public static final W.a_2 ITEM_LAMBDA_B;
    public static final W.a_2 ITEM_LAMBDA_C;
    public static final W.a_2 ITEM_LAMBDA_D;

    static {
        ITEM_LAMBDA_A = new W.a_2(ScaffoldLambda.FIFTH, false, 663386368);
        ITEM_LAMBDA_B = new W.a_2(ScaffoldLambda.SIXTH, false, 1071060199);
        ITEM_LAMBDA_C = new W.a_2(ScaffoldLambda.SEVENTH, false, 1856945935);
        ITEM_LAMBDA_D = new W.a_2(ScaffoldLambda.EIGHTH, false, -440473048);
    }
}
