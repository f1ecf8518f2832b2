/*
 * Stateless view event shared as INSTANCE. Any two ViewEventCompletedEvent objects here are equal
 * by type alone, hashCode is a fixed constant, and toString drops the Event suffix.
 */
package analytics5;

public final class ViewEventCompletedEvent extends ViewEvent {
    public static final ViewEventCompletedEvent INSTANCE = new ViewEventCompletedEvent();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewEventCompletedEvent)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1883194763;
    }

    @Override
    public String toString() {
        return "ViewEventCompleted";
    }
}
