/*
 * Singleton SessionStatus; INSTANCE is the only value the private constructor allows, so equality
 * is a type check.
 */
package player2;

public final class Playing extends SessionStatus {
    public final static Playing INSTANCE = new Playing();

    private Playing() {
        super();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Playing)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash stays consistent with equals, since all Playing values are equal.
     */
    public final int hashCode() {
        return 2146193758;
    }

    public final String toString() {
        return "Playing";
    }
}
