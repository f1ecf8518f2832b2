/*
 * Stateless credit-screen action for a back button press, used through the shared INSTANCE.
 */
package app.credit.state;

public final class BackButtonClick extends CreditAction {
    public static final BackButtonClick INSTANCE = new BackButtonClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackButtonClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, which treats every BackButtonClick as equal, so separate
        // instances still match.
        return 1583124925;
    }

    @Override
    public final String toString() {
        return "BackButtonClick";
    }
}
