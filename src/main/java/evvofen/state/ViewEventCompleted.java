/*
 * Data-free ViewEvent singleton. equals checks only for this type, so it is distinct from
 * checkemail.ViewEventCompletedButtonClick despite the identical toString text.
 */
package evvofen.state;

public final class ViewEventCompleted extends ViewEvent {
    public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

    public String toString() {
        return "ViewEventCompleted";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ViewEventCompleted;
    }

    @Override
    public int hashCode() {
        return 1159165303;
    }
}
