/*
 * Stateless account event shared as INSTANCE, equal to any object of the same type and hashed to a
 * fixed constant.
 */
package account;

public final class ViewEventCompletedAccount extends AccountEvent {
    public static final ViewEventCompletedAccount INSTANCE = new ViewEventCompletedAccount();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewEventCompletedAccount)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -2006374652;
    }

    @Override
    public String toString() {
        // The text leaves off the Account suffix, so it reads the same as the other
        // ViewEventCompleted types' output.
        return "ViewEventCompleted";
    }
}
