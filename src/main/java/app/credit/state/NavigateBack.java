/*
 * Stateless ViewEvent asking the credit screen to go back, shared as one INSTANCE.
 */
package app.credit.state;

import speech.ViewEvent;

public final class NavigateBack extends ViewEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All NavigateBack objects are equal, so one constant hash keeps hashCode consistent with
        // equals.
        return 1422120202;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
