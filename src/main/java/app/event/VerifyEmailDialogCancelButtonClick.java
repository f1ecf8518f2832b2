/*
 * Stateless singleton VerifyEmailEvent. Any instance equals the shared instance, and hashCode and
 * toString return fixed values.
 */
package app.event;

public final class VerifyEmailDialogCancelButtonClick extends VerifyEmailEvent {
    public static final VerifyEmailDialogCancelButtonClick instance = new VerifyEmailDialogCancelButtonClick();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerifyEmailDialogCancelButtonClick)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash that agrees with the class-only equality.
        return -1096697128;
    }

    @Override
    public final String toString() {
        return "VerifyEmailDialogCancelButtonClick";
    }
}
