/*
 * Carries one test score; its equality, hash and text all come from that score alone.
 */
package app.events.nav;

import v7.CoroutineLauncher;

public final class NavigateToTestResult extends CoroutineLauncher {

    public final double score;

    public NavigateToTestResult(double score) {
        this.score = score;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToTestResult)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN but 0.0 unequal to -0.0, and Double.hashCode below
        // agrees with that.
        return Double.compare(this.score, ((NavigateToTestResult) o).score) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.score);
    }

    @Override
    public final String toString() {
        return "NavigateToTestResult(score=" + this.score + ")";
    }
}
