/*
 * Describes the hypno test result route for one score and two flags. getTitle fills the route with
 * the actual values, and getSubtitle gives the pattern with named placeholders. equals, hashCode
 * and toString all use the same three fields.
 */
package app.destinations;

import app.util.HashUtils;

import app.text.LocalizedText;

import app.core.CoroutineLauncher;

public final class GarsaRaResultDestination implements LocalizedText {
    public final boolean isInvite;
    public final boolean isOnboarding;
    public final double score;

    public GarsaRaResultDestination(double score, boolean isInvite, boolean isOnboarding) {
        this.score = score;
        this.isInvite = isInvite;
        this.isOnboarding = isOnboarding;
        CoroutineLauncher.resultForScore(score);
    }

    @Override
    public String getTitle() {
        // A score of 12.25 with both flags true gives
        // "hypno_test/result?score=12.25&isInvite=true&isOnboarding=true", because Java prints the
        // double and the booleans as they are.
        return "hypno_test/result?score=" + this.score + "&isInvite=" + this.isInvite + "&isOnboarding=" + this.isOnboarding;
    }

    @Override
    public String getSubtitle() {
        return "hypno_test/result?score={score}&isInvite={isInvite}&isOnboarding={isOnboarding}";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarsaRaResultDestination)) {
            return false;
        }
        GarsaRaResultDestination garsaRaResultDestination = (GarsaRaResultDestination) other;
        // Double.compare treats two NaN scores as equal and keeps 0.0 distinct from -0.0.
        if (Double.compare(this.score, garsaRaResultDestination.score) != 0) {
            return false;
        }
        if (this.isInvite != garsaRaResultDestination.isInvite) {
            return false;
        }
        return this.isOnboarding == garsaRaResultDestination.isOnboarding;
    }

    @Override
    public final int hashCode() {
        // Combines the score, isInvite and isOnboarding, the same fields equals compares, so equal
        // objects hash alike.
        return Boolean.hashCode(this.isOnboarding) + HashUtils.combineHash(this.isInvite, Double.hashCode(this.score) * 31, 31);
    }

    @Override
    public final String toString() {
        return "GarsaRaResultDestination(score=" + this.score + ", isInvite=" + this.isInvite + ", isOnboarding=" + this.isOnboarding + ")";
    }
}
