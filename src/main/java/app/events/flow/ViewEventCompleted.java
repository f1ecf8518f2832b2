/*
 * A FlowEvent singleton with no data; toString gives the class name, and type-based equals plus a
 * fixed hash keep any instance equal to INSTANCE.
 */
package app.events.flow;

public final class ViewEventCompleted extends FlowEvent {

    public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ViewEventCompleted);
    }

    @Override
    public final int hashCode() {
        return 1384409324;
    }

    @Override
    public final String toString() {
        return "ViewEventCompleted";
    }
}
