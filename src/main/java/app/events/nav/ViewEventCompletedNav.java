/*
 * A NavigationEvent with no data, type-only equality and a fixed hash.
 */
package app.events.nav;

public final class ViewEventCompletedNav extends NavigationEvent {

    public static final ViewEventCompletedNav INSTANCE = new ViewEventCompletedNav();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ViewEventCompletedNav);
    }

    @Override
    public final int hashCode() {
        return 963613857;
    }

    @Override
    public final String toString() {
        // This text is the same as that of app.events.flow.ViewEventCompleted, so logged strings
        // alone do not tell the two types apart.
        return "ViewEventCompleted";
    }
}
