/*
 * Holds a fixed catalogue of icon resource ids, each wrapped in IconResource, plus four accessors
 * that read theme values from the current composition. Each accessor calls consume on the composer
 * with one AppTheme key and casts the result to the expected type. It must therefore run inside
 * composition, and a value of another type under a key throws ClassCastException. The keys do not
 * follow the accessor names: buttonColors reads typeScaleMedium, iconSizes reads typeScaleMini,
 * spacing reads typeScaleSmall, and typography reads typeScaleLarge.
 */
package app.theme2;

public abstract class ThemeIcons {
    /**
     * Each icon is a shared instance created once at class load. IconResource compares by id, so a
     * new IconResource with the same id equals the field. The ids are literal ints, and nothing
     * here checks them against the app's resources.
     */
    public static final app.theme2.IconResource home = new app.theme2.IconResource(2131231015);

    public static final app.theme2.IconResource search = new app.theme2.IconResource(2131231045);

    public static final app.theme2.IconResource back = new app.theme2.IconResource(2131230964);

    public static final app.theme2.IconResource close = new app.theme2.IconResource(2131231028);

    public static final app.theme2.IconResource menu = new app.theme2.IconResource(2131230984);

    public static final app.theme2.IconResource settings = new app.theme2.IconResource(2131230969);

    public static final app.theme2.IconResource profile = new app.theme2.IconResource(2131231030);

    public static final app.theme2.IconResource add = new app.theme2.IconResource(2131230993);

    public static final app.theme2.IconResource delete = new app.theme2.IconResource(2131230992);

    public static final app.theme2.IconResource edit = new app.theme2.IconResource(2131230996);

    public static final app.theme2.IconResource share = new app.theme2.IconResource(2131230965);

    public static final app.theme2.IconResource favorite = new app.theme2.IconResource(2131231047);

    public static final app.theme2.IconResource notifications = new app.theme2.IconResource(2131231024);

    public static final app.theme2.IconResource info = new app.theme2.IconResource(2131231018);

    public static final app.theme2.IconResource warning = new app.theme2.IconResource(2131231016);

    public static final app.theme2.IconResource refresh = new app.theme2.IconResource(2131231046);

    public static final app.theme2.IconResource play = new app.theme2.IconResource(2131231054);

    /**
     * pause uses the same id as back, so pause.equals(back) is true and both resolve to the same
     * resource.
     */
    public static final app.theme2.IconResource pause = new app.theme2.IconResource(2131230964);

    public static final app.theme2.IconResource check = new app.theme2.IconResource(2131231044);

    public static final app.theme2.IconResource arrowForward = new app.theme2.IconResource(2131231014);

    public static final app.theme2.IconResource arrowBack = new app.theme2.IconResource(2131231025);

    public static final app.theme2.IconResource chevronRight = new app.theme2.IconResource(2131231026);

    public static final app.theme2.IconResource chevronLeft = new app.theme2.IconResource(2131230991);

    public static final app.theme2.IconResource upload = new app.theme2.IconResource(2131230987);

    public static final app.theme2.IconResource download = new app.theme2.IconResource(2131230988);

    public static final app.theme2.IconResource camera = new app.theme2.IconResource(2131231022);

    public static final app.theme2.IconResource photo = new app.theme2.IconResource(2131231052);

    public static final app.theme2.IconResource mail = new app.theme2.IconResource(2131230982);

    public static final app.theme2.IconResource lock = new app.theme2.IconResource(2131231039);

    public static final app.theme2.IconResource visibility = new app.theme2.IconResource(2131230983);

    public static final app.theme2.IconResource logout = new app.theme2.IconResource(2131231023);

    public static final app.theme2.IconResource help = new app.theme2.IconResource(2131230971);

    public static final app.theme2.IconResource more = new app.theme2.IconResource(2131230966);

    public static final app.theme2.IconResource filter = new app.theme2.IconResource(2131231038);

    public static final app.theme2.IconResource sort = new app.theme2.IconResource(2131230990);

    public static final app.theme2.IconResource calendar = new app.theme2.IconResource(2131231017);

    public static final app.theme2.IconResource location = new app.theme2.IconResource(2131230980);

    public static final app.theme2.IconResource call = new app.theme2.IconResource(2131230970);

    public static final app.theme2.IconResource chat = new app.theme2.IconResource(2131230972);

    public static final app.theme2.IconResource gallery = new app.theme2.IconResource(2131230995);

    public static final app.theme2.IconResource trophy = new app.theme2.IconResource(2131231055);

    public static final app.theme2.IconResource star = new app.theme2.IconResource(2131231037);

    public static final app.theme2.IconResource heart = new app.theme2.IconResource(2131231010);

    public static final app.theme2.IconResource relax = new app.theme2.IconResource(2131231012);

    public static final app.theme2.IconResource language = new app.theme2.IconResource(2131231005);

    public static final app.theme2.IconResource wifi = new app.theme2.IconResource(2131230998);

    public static final app.theme2.IconResource food = new app.theme2.IconResource(2131231000);

    public static final app.theme2.IconResource battery = new app.theme2.IconResource(2131231011);

    public static final app.theme2.IconResource brightness = new app.theme2.IconResource(2131231013);

    public static final app.theme2.IconResource volume = new app.theme2.IconResource(2131231006);

    public static final app.theme2.IconResource mic = new app.theme2.IconResource(2131230999);

    public static final app.theme2.IconResource video = new app.theme2.IconResource(2131231001);

    public static final app.theme2.IconResource account = new app.theme2.IconResource(2131231003);

    public static final app.theme2.IconResource cart = new app.theme2.IconResource(2131231009);

    public static final app.theme2.IconResource gift = new app.theme2.IconResource(2131231032);

    /**
     * The composer must be an androidx.compose.runtime.Composer, or the cast throws ClassCastException. The value stored under
     * typeScaleMedium must also be a ButtonColors.
     */
    public static ButtonColors buttonColors(androidx.compose.runtime.Composer composer) {
        // consume returns the value provided for this key by the nearest enclosing provider. If
        // there is none, it falls back to the key's default, which is what callers outside a
        // provider receive.
        return (ButtonColors) ((androidx.compose.runtime.Composer) composer).consume(AppTheme.typeScaleMedium);
    }

    /**
     * Reads typeScaleMini, not a key named after icon sizes. If the provided value is not an
     * IconSizes, the cast throws ClassCastException.
     */
    public static app.theme2.IconSizes iconSizes(androidx.compose.runtime.Composer composer) {
        return (app.theme2.IconSizes) ((androidx.compose.runtime.Composer) composer).consume(AppTheme.typeScaleMini);
    }

    /**
     * The result is cast to AppSpacing, a different type from the Spacing class with the same
     * three steps. A Spacing instance provided under typeScaleSmall would therefore fail this
     * cast.
     */
    public static app.theme2.AppSpacing spacing(androidx.compose.runtime.Composer composer) {
        return (app.theme2.AppSpacing) ((androidx.compose.runtime.Composer) composer).consume(AppTheme.typeScaleSmall);
    }

    /**
     * Reads typeScaleLarge and expects a TypographyScheme. Any other provided type throws
     * ClassCastException here.
     */
    public static app.theme2.TypographyScheme typography(androidx.compose.runtime.Composer composer) {
        return (app.theme2.TypographyScheme) ((androidx.compose.runtime.Composer) composer).consume(AppTheme.typeScaleLarge);
    }
}
