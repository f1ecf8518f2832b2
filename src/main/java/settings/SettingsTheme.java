package settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsTheme {
    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final ComposableLambdaImpl theme;

    static {
        theme = new ComposableLambdaImpl(AppColors.INSTANCE, false, -541495305);
    }
}
