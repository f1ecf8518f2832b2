/*
 * Stateless account event exposed as the shared INSTANCE. Equality depends only on type, so every
 * DeleteAccountConfirmButtonClick equals every other, and hashCode returns one fixed constant to
 * stay consistent with that rule.
 */
package account;

public final class DeleteAccountConfirmButtonClick extends AccountEvent {
    public static final DeleteAccountConfirmButtonClick INSTANCE = new DeleteAccountConfirmButtonClick();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeleteAccountConfirmButtonClick)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 1694425802;
    }

    @Override
    public String toString() {
        return "DeleteAccountConfirmButtonClick";
    }
}
