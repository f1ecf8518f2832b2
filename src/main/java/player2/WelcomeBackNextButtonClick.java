/*
 * Stateless singleton ViewAction; with the constructor private, INSTANCE is the sole instance and
 * any WelcomeBackNextButtonClick equals another.
 */
package player2;

public final class WelcomeBackNextButtonClick extends ViewAction {
    public final static WelcomeBackNextButtonClick INSTANCE = new WelcomeBackNextButtonClick();

    private WelcomeBackNextButtonClick() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeBackNextButtonClick)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash stays consistent with equals, since no two instances differ.
     */
    public final int hashCode() {
        return 1168708268;
    }

    public final String toString() {
        return "WelcomeBackNextButtonClick";
    }
}
