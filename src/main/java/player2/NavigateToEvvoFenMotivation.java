/*
 * Stateless singleton GoalDisclaimerViewEvent; the private constructor makes INSTANCE the only
 * instance, so any NavigateToEvvoFenMotivation equals another.
 */
package player2;

import app.work.GoalDisclaimerViewEvent;

public final class NavigateToEvvoFenMotivation extends GoalDisclaimerViewEvent {
    public final static NavigateToEvvoFenMotivation INSTANCE = new NavigateToEvvoFenMotivation();

    private NavigateToEvvoFenMotivation() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToEvvoFenMotivation)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash agrees with equals, since no two instances differ.
     */
    public final int hashCode() {
        return 1125365734;
    }

    public final String toString() {
        return "NavigateToEvvoFenMotivation";
    }
}
