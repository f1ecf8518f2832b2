package app.ui5;

import result.ResultLauncher;

import kotlin.Unit;

public final class LauncherHolder {
    public ResultLauncher launcher;

    /**
     * Forwards options to the launcher. If launcher is still null it throws IllegalStateException,
     * so assign launcher first.
     */
    public final void launch(Object options) {
        ResultLauncher launcher = this.launcher;
        Unit unit;
        if (launcher != null) {
            launcher.launch(options);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
