/*
 * Uses one Function0 class for five error producers. Each shared instance carries an index, and
 * invoke switches on it to throw an IllegalStateException whose message names the theme part that
 * was requested: colours, icon sizes, radius, spacing or fonts. invoke never returns normally.
 */
package app.theme2;

import kotlin.jvm.functions.Function0;

public final class ThemeLocalDefault extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final ThemeLocalDefault colorsDefault = new ThemeLocalDefault(0);
    public static final ThemeLocalDefault iconSizesDefault = new ThemeLocalDefault(1);
    public static final ThemeLocalDefault radiusDefault = new ThemeLocalDefault(2);
    public static final ThemeLocalDefault spacingDefault = new ThemeLocalDefault(3);
    public static final ThemeLocalDefault fontsDefault = new ThemeLocalDefault(4);
    public final int index;

    public ThemeLocalDefault(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 to 3 have their own case. Index 4, and any other value such as 7 or -1, falls to
        // default and reports fonts.
        switch (index) {
            case 0:
                // Calling toString on a String literal returns the same text, so the message is
                // exactly the literal.
                throw new IllegalStateException("Wrap your content with ZalvaraTheme {} to get access to app colors".toString());
            case 1:
                throw new IllegalStateException("Wrap your content with ZalvaraTheme {} to get access to app icon sizes".toString());
            case 2:
                throw new IllegalStateException("Wrap your content with ZalvaraTheme {} to get access to app radius".toString());
            case 3:
                throw new IllegalStateException("Wrap your content with ZalvaraTheme {} to get access to app spacing".toString());
            default:
                throw new IllegalStateException("Wrap your content with ZalvaraTheme {} to get access to app fonts".toString());
        }
    }
}
