/*
 * Singleton ViewAction; the private constructor makes INSTANCE the only instance, so equals is
 * just a type check.
 */
package player2;

public final class ViewedResult extends ViewAction {
    public final static ViewedResult INSTANCE = new ViewedResult();

    private ViewedResult() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewedResult)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash matches equals, since every ViewedResult is equal.
     */
    public final int hashCode() {
        return -1724947565;
    }

    public final String toString() {
        return "ViewedResult";
    }
}
