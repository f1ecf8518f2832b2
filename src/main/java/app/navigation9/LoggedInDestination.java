/*
 * Singleton LocalizedText whose title and subtitle are both "logged_in_route". equals treats any
 * two LoggedInDestination objects as equal, and hashCode returns one constant, so the two stay
 * consistent even if further instances are created.
 */
package app.navigation9;

import app.text.LocalizedText;

public final class LoggedInDestination implements LocalizedText {
    public static final LoggedInDestination INSTANCE = new LoggedInDestination();

    @Override
    public final String getTitle() {
        return getSubtitle();
    }

    @Override
    public final String getSubtitle() {
        return "logged_in_route";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoggedInDestination)) {
            return false;
        }
        LoggedInDestination other = (LoggedInDestination) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1288920566;
    }

    @Override
    public final String toString() {
        return "LoggedInDestination";
    }
}
