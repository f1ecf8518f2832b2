package app.events3;

import app.work.GoalDisclaimerViewEvent;

/**
 * A field-less GoalDisclaimerViewEvent with a shared INSTANCE. Any two instances compare equal and
 * share one constant hash code.
 */
public final class NavigateToGarsaRa extends GoalDisclaimerViewEvent {
    public static final NavigateToGarsaRa INSTANCE = new NavigateToGarsaRa();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateToGarsaRa)) return false;
        NavigateToGarsaRa instance = (NavigateToGarsaRa)o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 894305174;
    }

    @Override
    public final String toString() {
        // The string is the bare class name, because the object holds no data.
        return "NavigateToGarsaRa";
    }

    public NavigateToGarsaRa() {

    }
}
