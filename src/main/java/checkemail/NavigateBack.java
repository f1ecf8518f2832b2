/*
 * Data-free ViewEvent singleton. equals matches any NavigateBack by type, and the constant hash
 * code keeps that consistent in hashed collections.
 */
package checkemail;

import app.event.ViewEvent;

public final class NavigateBack extends ViewEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();

    public String toString() {
        return "NavigateBack";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigateBack;
    }

    @Override
    public int hashCode() {
        return 631599104;
    }
}
