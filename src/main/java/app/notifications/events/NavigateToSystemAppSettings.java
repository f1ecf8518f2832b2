/*
 * Singleton GoalDisclaimerViewEvent. Its equals accepts any NavigateToSystemAppSettings and its
 * hashCode is a fixed constant, so all instances compare equal and share one hash.
 */
package app.notifications.events;

import app.work.GoalDisclaimerViewEvent;

public final class NavigateToSystemAppSettings extends GoalDisclaimerViewEvent {
    @Override public boolean equals(Object other) {
        if (!(other instanceof NavigateToSystemAppSettings)) return false;
        NavigateToSystemAppSettings o = (NavigateToSystemAppSettings) other;
        return true;
    }

    @Override public int hashCode() {
        return -597704535;
    }

    public String toString() {
        return "NavigateToSystemAppSettings";
    }
    public static final NavigateToSystemAppSettings INSTANCE = new NavigateToSystemAppSettings();
}
