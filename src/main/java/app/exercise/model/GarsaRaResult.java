package app.exercise.model;

import app.common.ClickableCard;

/**
 * Wraps a single double result as a value object whose equality and hash follow that number.
 */
public final class GarsaRaResult extends ClickableCard {

    public final double result;

    public GarsaRaResult(final double result) {
        this.result = result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof GarsaRaResult)) return false;

        final GarsaRaResult testResult = (GarsaRaResult) other;

        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return Double.compare(this.result, testResult.result) == 0;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals above, so equal results hash alike.
        return Double.hashCode(this.result);
    }

    @Override
    public final String toString() {
        return "GarsaRaResult(result=" + this.result + ")";
    }
}
