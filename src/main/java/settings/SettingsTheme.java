/*
 * Holds one shared a_2 built from AppColors.INSTANCE, false and a fixed int.
 */
package settings;

import W.a_2;

public abstract class SettingsTheme {
    public static final a_2 theme;

    static {
        theme = new a_2(AppColors.INSTANCE, false, -541495305);
    }
}
