/*
 * A stateless AuthProvider used through a single shared instance.
 */
package app.ui.goals;

public final class BeginSessionButtonClick extends AuthProvider {

    public static final BeginSessionButtonClick instance = new BeginSessionButtonClick();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        // The type check alone decides equality because there are no fields, and the constant hash
        // below stays consistent with it.
        return other instanceof BeginSessionButtonClick;
    }

    @Override
    public final int hashCode() {
        return -1016541943;
    }

    @Override
    public final String toString() {
        return "BeginSessionButtonClick";
    }
}
