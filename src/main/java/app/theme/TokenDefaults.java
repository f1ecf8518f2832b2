/*
 * Defines nine shared W.a_2 values, each pairing one ResponsiveItemContent entry with false and a
 * fixed int key. The class is abstract and has only static members, so the values are reached only
 * through it.
 */
package app.theme;

public abstract class TokenDefaults {
    public static final W.a_2 tokenA;
    public static final W.a_2 tokenB;
    public static final W.a_2 tokenC;
    public static final W.a_2 tokenD;
    public static final W.a_2 tokenE;
    public static final W.a_2 tokenF;
    public static final W.a_2 tokenG;
    public static final W.a_2 tokenH;
    public static final W.a_2 tokenI;

    static {
        tokenA = new W.a_2(ResponsiveItemContent.IconItem, false, -989041381);
        tokenB = new W.a_2(ResponsiveItemContent.DividerItem, false, -380753700);
        tokenC = new W.a_2(ResponsiveItemContent.FirstTextItem, false, -1274688611);
        tokenD = new W.a_2(ResponsiveItemContent.SecondTextItem, false, 747209863);
        tokenE = new W.a_2(ResponsiveItemContent.ThirdTextItem, false, 1470400062);
        tokenF = new W.a_2(ResponsiveItemContent.FourthTextItem, false, 1633756922);
        tokenG = new W.a_2(ResponsiveItemContent.SpacedTextItem, false, -260770228);
        tokenH = new W.a_2(ResponsiveItemContent.WarningTextItem, false, -1116766667);
        tokenI = new W.a_2(ResponsiveItemContent.GroupedItems, false, -643247724);
    }
}
