/*
 * Analytics event "settings_logout_confirm" with an empty Kotlin parameter map, passed unchanged
 * through ShareEvent's two-argument constructor. INSTANCE is built in the static block.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class LogoutConfirmEvent extends ShareEvent {

    public static final LogoutConfirmEvent INSTANCE;

    static {
        INSTANCE = new LogoutConfirmEvent("settings_logout_confirm", MapsKt.emptyMap());
    }

    public LogoutConfirmEvent(String str, Map<String, ?> map) {
        super(str, map);
    }

    /**
     * Compares the class only, so name and parameters never affect equality.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LogoutConfirmEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 193789119;
    }

    public final String toString() {
        return "LogoutConfirm";
    }
}
