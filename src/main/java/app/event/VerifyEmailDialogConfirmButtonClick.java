/*
 * Data-free singleton VerifyEmailEvent. Equality is decided by class alone, and the hash and
 * string form are constants.
 */
package app.event;

public final class VerifyEmailDialogConfirmButtonClick extends VerifyEmailEvent {
    public static final VerifyEmailDialogConfirmButtonClick instance = new VerifyEmailDialogConfirmButtonClick();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerifyEmailDialogConfirmButtonClick)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, which is valid because every instance is equal to every other.
        return -1007150630;
    }

    @Override
    public final String toString() {
        return "VerifyEmailDialogConfirmButtonClick";
    }
}
