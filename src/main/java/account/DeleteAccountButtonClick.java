/*
 * Stateless account event exposed as the shared INSTANCE. Equality depends only on type, so every
 * DeleteAccountButtonClick is equal to every other, and hashCode is a constant that keeps this
 * consistent.
 */
package account;

public final class DeleteAccountButtonClick extends AccountEvent {
    public static final DeleteAccountButtonClick INSTANCE = new DeleteAccountButtonClick();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeleteAccountButtonClick)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 723874754;
    }

    @Override
    public String toString() {
        return "DeleteAccountButtonClick";
    }
}
