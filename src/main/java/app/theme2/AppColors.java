/*
 * Defines the app's fixed colour palette as Compose colour values. The static initializer builds
 * each one once with ColorKt.Color, which packs a 32-bit ARGB number into the long form Compose
 * uses. All fields except Transparent are computed at class load, so the first read of any of them
 * runs the whole initializer.
 */
package app.theme2;

public abstract class AppColors {
    /**
     * Transparent is a compile-time int constant that is inlined into callers, so reading it never
     * loads this class. Unlike the other fields it is a plain 0 and not a value packed by
     * ColorKt.Color.
     */
    public static final int Transparent = 0;
    public static final long Black;
    public static final long White;
    public static final long NearBlack;
    public static final long DarkGray;
    public static final long Charcoal;
    public static final long SlateGray;
    public static final long Graphite;
    public static final long Silver;
    public static final long LightGray;

    public static final long Ivory;
    public static final long PaleBlue;
    public static final long Cream;
    public static final long Blush;
    public static final long Vanilla;
    public static final long Peach;
    public static final long Rose;
    public static final long Apricot;
    public static final long Sand;

    public static final long Teal;
    public static final long SkyBlue;
    public static final long Lavender;
    public static final long Mist;
    public static final long Emerald;
    public static final long Ocean;
    public static final long Lilac;
    public static final long Periwinkle;
    public static final long Orchid;

    public static final long Frost;
    public static final long Linen;
    public static final long Pearl;
    public static final long ShadowGray;
    public static final long ShadowBlack;

    static {
        // Each number is a full ARGB value. Passing it through ColorKt.Color moves it into the
        // packed long form, so these fields cannot be compared directly with the raw numbers.
        Black = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
        White = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        NearBlack = androidx.compose.ui.graphics.ColorKt.Color(4278519045L);
        DarkGray = androidx.compose.ui.graphics.ColorKt.Color(4280032284L);
        Charcoal = androidx.compose.ui.graphics.ColorKt.Color(4281019179L);
        SlateGray = androidx.compose.ui.graphics.ColorKt.Color(4282400575L);
        Graphite = androidx.compose.ui.graphics.ColorKt.Color(4285887604L);
        Silver = androidx.compose.ui.graphics.ColorKt.Color(4288848287L);
        LightGray = androidx.compose.ui.graphics.ColorKt.Color(4292927453L);
        Ivory = androidx.compose.ui.graphics.ColorKt.Color(4293848298L);
        PaleBlue = androidx.compose.ui.graphics.ColorKt.Color(4289140735L);
        Cream = androidx.compose.ui.graphics.ColorKt.Color(4293083901L);
        Blush = androidx.compose.ui.graphics.ColorKt.Color(4294929604L);
        Vanilla = androidx.compose.ui.graphics.ColorKt.Color(4294964218L);
        Peach = androidx.compose.ui.graphics.ColorKt.Color(4294921005L);
        // Rose is built from the same number as Blush, so the two fields hold equal values.
        Rose = androidx.compose.ui.graphics.ColorKt.Color(4294929604L);
        Apricot = androidx.compose.ui.graphics.ColorKt.Color(4294814463L);
        Sand = androidx.compose.ui.graphics.ColorKt.Color(4294637545L);
        Teal = androidx.compose.ui.graphics.ColorKt.Color(4279820195L);
        SkyBlue = androidx.compose.ui.graphics.ColorKt.Color(4283822433L);
        Lavender = androidx.compose.ui.graphics.ColorKt.Color(4290838384L);
        Mist = androidx.compose.ui.graphics.ColorKt.Color(4294311910L);
        Emerald = androidx.compose.ui.graphics.ColorKt.Color(4279661567L);
        Ocean = androidx.compose.ui.graphics.ColorKt.Color(4279686655L);
        Lilac = androidx.compose.ui.graphics.ColorKt.Color(4286513120L);
        Periwinkle = androidx.compose.ui.graphics.ColorKt.Color(4293722106L);
        Orchid = androidx.compose.ui.graphics.ColorKt.Color(4290755768L);
        Frost = androidx.compose.ui.graphics.ColorKt.Color(4294044388L);
        Linen = androidx.compose.ui.graphics.ColorKt.Color(4294176489L);
        Pearl = androidx.compose.ui.graphics.ColorKt.Color(4294703607L);
        // ShadowGray and ShadowBlack start from smaller numbers than the opaque entries, so their
        // alpha byte is below full opacity.
        ShadowGray = androidx.compose.ui.graphics.ColorKt.Color(3439065591L);
        ShadowBlack = androidx.compose.ui.graphics.ColorKt.Color(3424394268L);
    }
}
