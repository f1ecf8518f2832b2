/*
 * GoalDisclaimerViewEvent carrying a score and two flags; equals, hashCode and toString each cover
 * all three fields, so two events with the same values count as the same event.
 */
package player2;

import app.util.HashUtils;
import app.work.GoalDisclaimerViewEvent;

public final class NavigateToGarsaRaResult extends GoalDisclaimerViewEvent {

    public final double score;
    public final boolean isInvite;
    public final boolean isOnboarding;

    public NavigateToGarsaRaResult(
        double score,
        boolean isInvite,
        boolean isOnboarding) {
        super();
        this.score = score;
        this.isInvite = isInvite;
        this.isOnboarding = isOnboarding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToGarsaRaResult)) {
            return false;
        }
        NavigateToGarsaRaResult other = (NavigateToGarsaRaResult) obj;
        // Double.compare makes two NaN scores equal and 0.0 unequal to -0.0, in line with
        // Double.hashCode.
        return Double.compare(this.score, other.score) == 0 && this.isInvite == other.isInvite && this.isOnboarding == other.isOnboarding;
    }

    public final int hashCode() {
        // The score hash times 31 and isInvite go through HashUtils.combineHash, and the
        // isOnboarding hash is added after that; every input is a compared field, so equal events
        // hash alike.
        int hash = HashUtils.combineHash(this.isInvite, Double.hashCode(this.score) * 31, 31);
        return Boolean.hashCode(this.isOnboarding) + hash;
    }

    public final String toString() {
        return "NavigateToGarsaRaResult(score=" + this.score + ", isInvite=" + this.isInvite + ", isOnboarding=" + this.isOnboarding + ")";
    }
}
