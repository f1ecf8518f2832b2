/*
 * Data-free ButtonEvent singleton whose equals matches only instances of this class. It therefore
 * never equals evvofen.state.ViewEventCompleted, even though both print the same text from
 * toString.
 */
package checkemail;

public final class ViewEventCompletedButtonClick extends ButtonEvent {
    public static final ViewEventCompletedButtonClick INSTANCE = new ViewEventCompletedButtonClick();

    /**
     * Prints "ViewEventCompleted", the same text as evvofen.state.ViewEventCompleted, so
     * logs show both alike.
     */
    public String toString() {
        return "ViewEventCompleted";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ViewEventCompletedButtonClick;
    }

    @Override
    public int hashCode() {
        return -1495671074;
    }
}
