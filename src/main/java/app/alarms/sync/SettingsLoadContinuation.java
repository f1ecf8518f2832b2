/*
 * Holds the resume state of SettingsLoader.load. invokeSuspend saves the outcome in result, flags
 * points and calls load again with null and this object.
 */
package app.alarms.sync;

import app.feature.flow.SettingsLoader;

public final class SettingsLoadContinuation extends wh.c_2 {
    public Object result;
    /**
     * points, not a field named label, is the field that takes the resumption flag.
     */
    public int points;
    public final SettingsLoader settingsLoader;

    public SettingsLoadContinuation(SettingsLoader featureFlagHandlerImpl, uh.a_2 continuation2) {
        super(continuation2);
        this.settingsLoader = featureFlagHandlerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from a suspension
        this.points |= Integer.MIN_VALUE;
        return this.settingsLoader.load(null, this);
    }
}
