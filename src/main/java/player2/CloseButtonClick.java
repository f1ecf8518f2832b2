/*
 * Stateless singleton ViewAction; with the constructor private, INSTANCE is the only instance and
 * every instanceof match counts as equal.
 */
package player2;

public final class CloseButtonClick extends ViewAction {
    public final static CloseButtonClick INSTANCE = new CloseButtonClick();

    private CloseButtonClick() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseButtonClick)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash suits a type whose instances are all equal.
     */
    public final int hashCode() {
        return -934489168;
    }

    public final String toString() {
        return "CloseButtonClick";
    }
}
