package app.theme;

/**
 * Nine shared androidx.compose.runtime.internal.ComposableLambdaImpl instances, all built once at class load. Each pairs a ResponsiveItemContent
 * member with false and its own fixed int literal. Nothing here creates further instances.
 */
public abstract class TokenDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tokenA;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tokenB;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tokenC;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tokenD;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tokenE;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tokenF;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tokenG;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tokenH;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tokenI;

    static {
        tokenA = new androidx.compose.runtime.internal.ComposableLambdaImpl(ResponsiveItemContent.IconItem, false, -989041381);
        tokenB = new androidx.compose.runtime.internal.ComposableLambdaImpl(ResponsiveItemContent.DividerItem, false, -380753700);
        tokenC = new androidx.compose.runtime.internal.ComposableLambdaImpl(ResponsiveItemContent.FirstTextItem, false, -1274688611);
        tokenD = new androidx.compose.runtime.internal.ComposableLambdaImpl(ResponsiveItemContent.SecondTextItem, false, 747209863);
        tokenE = new androidx.compose.runtime.internal.ComposableLambdaImpl(ResponsiveItemContent.ThirdTextItem, false, 1470400062);
        tokenF = new androidx.compose.runtime.internal.ComposableLambdaImpl(ResponsiveItemContent.FourthTextItem, false, 1633756922);
        tokenG = new androidx.compose.runtime.internal.ComposableLambdaImpl(ResponsiveItemContent.SpacedTextItem, false, -260770228);
        tokenH = new androidx.compose.runtime.internal.ComposableLambdaImpl(ResponsiveItemContent.WarningTextItem, false, -1116766667);
        tokenI = new androidx.compose.runtime.internal.ComposableLambdaImpl(ResponsiveItemContent.GroupedItems, false, -643247724);
    }
}
