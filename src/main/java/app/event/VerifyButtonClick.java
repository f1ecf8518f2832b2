/*
 * Singleton VerifyEmailEvent with no state. Instances are equal by type, with a constant hash and
 * name.
 */
package app.event;

public final class VerifyButtonClick extends VerifyEmailEvent {
    public static final VerifyButtonClick instance = new VerifyButtonClick();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerifyButtonClick)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is consistent because equals accepts any instance.
        return -1033206378;
    }

    @Override
    public final String toString() {
        return "VerifyButtonClick";
    }
}
