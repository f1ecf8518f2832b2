/*
 * Stateless account event exposed as the shared INSTANCE. Equality depends only on type, so every
 * DeleteAccountCancelButtonClick equals every other, and hashCode returns one fixed constant to
 * stay consistent with that.
 */
package account;

public final class DeleteAccountCancelButtonClick extends AccountEvent {
    public static final DeleteAccountCancelButtonClick INSTANCE = new DeleteAccountCancelButtonClick();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeleteAccountCancelButtonClick)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 237376488;
    }

    @Override
    public String toString() {
        return "DeleteAccountCancelButtonClick";
    }
}
