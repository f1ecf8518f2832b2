/*
 * Forwards launch options to a launcher assigned later through the public field.
 */
package app.ui5;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

public final class LauncherHolder {
    public ActivityResultLauncher launcher;

    public final void launch(Object options) {
        ActivityResultLauncher launcher = this.launcher;
        Unit unit;
        if (launcher != null) {
            launcher.launch(options);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Calling launch before the launcher is assigned throws IllegalStateException instead of
        // dropping the options.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
