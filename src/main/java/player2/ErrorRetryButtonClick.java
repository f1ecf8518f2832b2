/*
 * Stateless singleton ViewAction; INSTANCE is the only instance the private constructor allows, so
 * equals reduces to an instanceof check.
 */
package player2;

public final class ErrorRetryButtonClick extends ViewAction {
    public final static ErrorRetryButtonClick INSTANCE = new ErrorRetryButtonClick();

    private ErrorRetryButtonClick() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorRetryButtonClick)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is constant, which is consistent because every ErrorRetryButtonClick compares
     * equal.
     */
    public final int hashCode() {
        return 1600150468;
    }

    public final String toString() {
        return "ErrorRetryButtonClick";
    }
}
