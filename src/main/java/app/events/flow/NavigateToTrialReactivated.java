/*
 * A ReactivateTrialViewEvent with no data: equals checks only the type and hashCode returns a
 * fixed constant, so any instance, not just INSTANCE, is interchangeable in sets and maps.
 */
package app.events.flow;


public final class NavigateToTrialReactivated extends ReactivateTrialViewEvent {

    public static final NavigateToTrialReactivated INSTANCE = new NavigateToTrialReactivated();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof NavigateToTrialReactivated);
    }

    @Override
    public final int hashCode() {
        return 446208010;
    }

    @Override
    public final String toString() {
        return "NavigateToTrialReactivated";
    }
}
