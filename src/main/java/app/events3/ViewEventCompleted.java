/*
 * A completion action with no data and one shared INSTANCE. equals treats any two instances as the
 * same, and hashCode returns a single fixed value.
 */
package app.events3;

public final class ViewEventCompleted extends IntroGuideMemberHomeAction {
    public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViewEventCompleted)) return false;
        ViewEventCompleted instance = (ViewEventCompleted)o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1243372294;
    }

    @Override
    public final String toString() {
        return "ViewEventCompleted";
    }

    /**
     * Separately built instances are still interchangeable with INSTANCE under equals and
     * hashCode.
     */
    public ViewEventCompleted() {

    }
}
