/*
 * Singleton GoalDisclaimerViewEvent. Its equals accepts any CloseScreen and its hashCode is a
 * fixed constant, so every instance, INSTANCE included, is treated as the same value.
 */
package app.notifications.events;

import app.work.GoalDisclaimerViewEvent;

public final class CloseScreen extends GoalDisclaimerViewEvent {

    @Override public boolean equals(Object other) {
        if (!(other instanceof CloseScreen)) return false;
        CloseScreen o = (CloseScreen) other;
        return true;
    }

    @Override public int hashCode() {
        return -1789846556;
    }

    public String toString() {
        return "CloseScreen";
    }

    public static final CloseScreen INSTANCE = new CloseScreen();
}
