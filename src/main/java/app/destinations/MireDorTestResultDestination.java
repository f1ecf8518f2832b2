/*
 * Carries a score for the share-result route and keeps the HypnoWidgetResult that
 * CoroutineLauncher.resultForScore gives for that score. getTitle builds the route with the score,
 * and getSubtitle gives the placeholder pattern.
 */
package app.destinations;

import app.garsara.state.HypnoWidgetResult;

import app.text.LocalizedText;

import app.core.CoroutineLauncher;

public final class MireDorTestResultDestination implements LocalizedText {
    public final double score;
    /**
     * Computed once at construction from score. It is left out of equals, hashCode and toString,
     * which use the score alone.
     */
    public final HypnoWidgetResult scoreResult;

    public MireDorTestResultDestination(double score) {
        this.score = score;
        this.scoreResult = CoroutineLauncher.resultForScore(score);
    }

    @Override
    public String getTitle() {
        // A score of 3 gives "share_hypno_test_result?score=3.0".
        return "share_hypno_test_result?score=" + this.score;
    }

    @Override
    public String getSubtitle() {
        return "share_hypno_test_result?score={score}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MireDorTestResultDestination)) {
            return false;
        }
        return Double.compare(this.score, ((MireDorTestResultDestination) obj).score) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.score);
    }

    @Override
    public final String toString() {
        return "MireDorTestResultDestination(score=" + this.score + ")";
    }
}
