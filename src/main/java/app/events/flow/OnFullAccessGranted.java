/*
 * A ReactivateTrialViewEvent with no data; the constructor is not private, so equality is by type
 * and a new OnFullAccessGranted still equals INSTANCE and shares its hash.
 */
package app.events.flow;


public final class OnFullAccessGranted extends ReactivateTrialViewEvent {

    public static final OnFullAccessGranted INSTANCE = new OnFullAccessGranted();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof OnFullAccessGranted);
    }

    @Override
    public final int hashCode() {
        return -1941649677;
    }

    @Override
    public final String toString() {
        return "OnFullAccessGranted";
    }
}
