/*
 * Value object carrying a score and two flags, passed around as a ClickableCard. equals compares
 * all three fields and hashCode folds all three together, so two events with the same score and
 * flags match in sets and maps.
 */
package app.garsara.outro;

import app.viewevents.ClickableCard;
import app.util.HashUtils;

public final class NavigateToResult extends ClickableCard {
    public final boolean isInvite;
    public final boolean isOnboarding;
    public final double score;

    public NavigateToResult(double score, boolean isInvite, boolean isOnboarding) {
        this.score = score;
        this.isInvite = isInvite;
        this.isOnboarding = isOnboarding;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof NavigateToResult)) {
            return false;
        }
        NavigateToResult other = (NavigateToResult) obj;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Double.hashCode, so equal objects hash alike.
        if(Double.compare(this.score, other.score) != 0) {
            return false;
        }
        if(this.isInvite != other.isInvite) {
            return false;
        }
        return this.isOnboarding == other.isOnboarding;
    }

    @Override
    public final int hashCode() {
        // The score hash is scaled by 31 before isInvite is mixed in; isOnboarding's hash (1231
        // for true, 1237 for false) is added last.
        int hash = Double.hashCode(this.score) * 31;
        int combined = HashUtils.mixBoolean(this.isInvite, hash, 31);
        return Boolean.hashCode(this.isOnboarding) + combined;
    }

    @Override
    public final String toString() {
        return "NavigateToResult(score=" + this.score + ", isInvite=" + this.isInvite + ", isOnboarding=" + this.isOnboarding + ")";
    }
}
