/*
 * Navigation event that carries one double result; equality, hashing and toString all depend on
 * that value alone.
 */
package app.mellalio;

import events.NavigationEvent;

public final class NavigateToShareResult extends NavigationEvent {
    public final double result;

    public NavigateToShareResult(double result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "NavigateToShareResult(result=" + this.result + ')';
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.result);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NavigateToShareResult) {
            NavigateToShareResult navigateToShareResult = (NavigateToShareResult) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Double.hashCode.
            return Double.compare(this.result, navigateToShareResult.result) == 0;
        } else {
            return false;
        }
    }
}
