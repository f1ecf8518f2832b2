/*
 * Singleton LoadingState for the case with no progress; the private constructor leaves INSTANCE as
 * the only value, so equals is a type check.
 */
package player2;

public final class LoadingEmpty extends LoadingState {
    public static final LoadingEmpty INSTANCE = new LoadingEmpty();

    private LoadingEmpty() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingEmpty)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash is consistent here, because all instances are equal.
     */
    public final int hashCode() {
        return 1058980896;
    }

    public final String toString() {
        return "LoadingEmpty";
    }
}
