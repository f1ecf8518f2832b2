/*
 * Stateless CalviLinEvent with one shared INSTANCE; equals tests the type alone, hashCode is a
 * constant that matches that rule, and toString returns the bare class name.
 */
package app.calvilin;

public final class ViewEventCompleted
extends CalviLinEvent {
    public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ViewEventCompleted)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1948354897;
    }

    @Override
    public final String toString() {
        return "ViewEventCompleted";
    }
}
