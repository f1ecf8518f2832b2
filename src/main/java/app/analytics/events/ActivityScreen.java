/*
 * Holds one shared instance of the analytics event named "activity"; the one-argument base
 * constructor gives it an empty params map.
 */
package app.analytics.events;

public final class ActivityScreen extends AnalyticsEvent {

    public static final ActivityScreen INSTANCE = new ActivityScreen("activity");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality: any two ActivityScreen objects match, even if built with
        // different names.
        if (!(other instanceof ActivityScreen)) {
            return false;
        }
        ActivityScreen that = (ActivityScreen) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 25163462;
    }

    @Override
    public final String toString() {
        return "Activity";
    }

    public ActivityScreen(String name) {
        super(name);
    }

}
