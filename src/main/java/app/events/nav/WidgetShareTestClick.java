/*
 * A NavigationEvent with no fields; since equals checks only the type and the hash is constant, a
 * newly built instance still equals INSTANCE.
 */
package app.events.nav;

public final class WidgetShareTestClick extends NavigationEvent {

    public static final WidgetShareTestClick INSTANCE = new WidgetShareTestClick();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof WidgetShareTestClick);
    }

    @Override
    public final int hashCode() {
        return -1963847322;
    }

    @Override
    public final String toString() {
        return "WidgetShareTestClick";
    }
}
