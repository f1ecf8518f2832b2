/*
 * Carries a score for the brain-style result route. getTitle puts the score into the route,
 * getSubtitle gives the placeholder pattern, and equals and hashCode depend on the score alone.
 */
package app.destinations;

import app.text.LocalizedText;

import app.core.CoroutineLauncher;

public final class MellaLioDestination implements LocalizedText {
    public final double score;

    public MellaLioDestination(double score) {
        this.score = score;
        CoroutineLauncher.resultForScore(score);
    }

    @Override
    public String getTitle() {
        // For a score of 42.5 this yields "hypno_test/result/brain_style?score=42.5".
        return "hypno_test/result/brain_style?score=" + this.score;
    }

    @Override
    public String getSubtitle() {
        return "hypno_test/result/brain_style?score={score}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MellaLioDestination)) {
            return false;
        }
        // Double.compare makes two NaN scores equal and keeps 0.0 different from -0.0.
        return Double.compare(this.score, ((MellaLioDestination) obj).score) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.score);
    }

    @Override
    public final String toString() {
        return "MellaLioDestination(score=" + this.score + ")";
    }
}
