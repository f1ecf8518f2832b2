/*
 * Analytics event "first_launch_timed_out" whose parameter map comes from MapBuilderKt.emptyMap().
 * That map passes unchanged through ShareEvent's two-argument constructor to AnalyticsEvent.
 */
package app.analytics.events;

import java.util.Map;

import app.util.collections.MapBuilderKt;

public final class FirstLaunchTimedOutEvent extends ShareEvent {

    public static final FirstLaunchTimedOutEvent INSTANCE;

    static {
        INSTANCE = new FirstLaunchTimedOutEvent("first_launch_timed_out", MapBuilderKt.emptyMap());
    }

    public FirstLaunchTimedOutEvent(String str, Map<String, ?> map) {
        super(str, map);
    }

    /**
     * Equality ignores both name and parameters: any two instances of this class are equal, which
     * matches the constant hashCode.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FirstLaunchTimedOutEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -739710535;
    }

    public final String toString() {
        return "FirstLaunchTimedOut";
    }
}
