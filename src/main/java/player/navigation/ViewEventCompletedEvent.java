/*
 * Stateless AppFilesDirs subtype shared as INSTANCE; equals returns true for itself or any other
 * ViewEventCompletedEvent of this package, hashCode is a constant, and toString gives
 * ViewEventCompleted.
 */
package player.navigation;

import app.files.AppFilesDirs;

public final class ViewEventCompletedEvent extends AppFilesDirs {
    public static final ViewEventCompletedEvent INSTANCE = new ViewEventCompletedEvent();

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ViewEventCompletedEvent)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1931347380;
    }

    @Override
    public String toString() {
        return "ViewEventCompleted";
    }
}
