/*
 * Marks a continue-with-full-access click as a FlowEvent that carries no data; every instance
 * compares equal, so code can match it by equality or use the shared INSTANCE.
 */
package app.events.flow;

public final class ContinueWithFullAccessButtonClick extends FlowEvent {

    public static final ContinueWithFullAccessButtonClick INSTANCE = new ContinueWithFullAccessButtonClick();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ContinueWithFullAccessButtonClick);
    }

    @Override
    public final int hashCode() {
        return 1885025728;
    }

    @Override
    public final String toString() {
        return "ContinueWithFullAccessButtonClick";
    }
}
