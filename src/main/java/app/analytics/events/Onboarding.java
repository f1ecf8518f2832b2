/*
 * Shared event named "onboarding" with the empty params map that the one-argument AnalyticsEvent
 * constructor supplies.
 */
package app.analytics.events;

public final class Onboarding extends AnalyticsEvent {

    public static final Onboarding INSTANCE = new Onboarding("onboarding");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two Onboarding objects always compare equal since nothing past the class is checked,
        // matching the constant hash.
        if (!(other instanceof Onboarding)) {
            return false;
        }
        Onboarding that = (Onboarding) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 679749650;
    }

    @Override
    public final String toString() {
        return "Onboarding";
    }

    public Onboarding(String name) {
        super(name);
    }

}
