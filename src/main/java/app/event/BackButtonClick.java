/*
 * Data-free singleton VerifyEmailEvent. Equality depends only on the class, so any instance equals
 * the shared instance.
 */
package app.event;

public final class BackButtonClick extends VerifyEmailEvent {
    public static final BackButtonClick instance = new BackButtonClick();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BackButtonClick)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, which is consistent because all instances compare equal.
        return 328358568;
    }

    @Override
    public final String toString() {
        return "BackButtonClick";
    }
}
