/*
 * Wraps eight lambda singletons from ComposableContent and ModifiedContent in W.a_2 objects once,
 * when the class loads. Each wrapper is paired with false and a distinct int constant. The results
 * are static final fields, so every reader shares one instance per lambda.
 */
package app.ui.compose2;

// Composable lambdas cached together with their source keys.
public abstract class ComposableLambdaCache {
    public static final W.a_2 cachedLambda1;
    public static final W.a_2 cachedLambda2;
    public static final W.a_2 cachedLambda3;
    public static final W.a_2 cachedLambda4;
    public static final W.a_2 cachedLambda5;
    public static final W.a_2 cachedLambda6;
    public static final W.a_2 cachedLambda7;
    public static final W.a_2 cachedLambda8;

    static {
        // Fields 1, 3, 5, 7 and 8 wrap ComposableContent entries, and fields 2, 4 and 6 wrap
        // ModifiedContent entries. Each field's number matches the number of the lambda it wraps.
        ComposableContent composableContent = ComposableContent.lambda1;
        cachedLambda1 = new W.a_2(composableContent, false, -1155168725);
        ModifiedContent modifiedContent = ModifiedContent.lambda2;
        cachedLambda2 = new W.a_2(modifiedContent, false, -2102330864);
        ComposableContent composableContent2 = ComposableContent.lambda3;
        cachedLambda3 = new W.a_2(composableContent2, false, 1989189652);
        ModifiedContent modifiedContent2 = ModifiedContent.lambda4;
        cachedLambda4 = new W.a_2(modifiedContent2, false, -1995526471);
        ComposableContent composableContent3 = ComposableContent.lambda5;
        cachedLambda5 = new W.a_2(composableContent3, false, -2051388237);
        ModifiedContent modifiedContent3 = ModifiedContent.lambda6;
        cachedLambda6 = new W.a_2(modifiedContent3, false, -1741137064);
        ComposableContent composableContent4 = ComposableContent.lambda7;
        cachedLambda7 = new W.a_2(composableContent4, false, 896656931);
        ComposableContent composableContent5 = ComposableContent.lambda8;
        cachedLambda8 = new W.a_2(composableContent5, false, -455609474);
    }
}
