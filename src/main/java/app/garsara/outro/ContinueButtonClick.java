/*
 * Stateless outro view event for a press of the continue button, used through the shared INSTANCE.
 */
package app.garsara.outro;

public final class ContinueButtonClick extends OutroViewEvent {
    public static final ContinueButtonClick INSTANCE = new ContinueButtonClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinueButtonClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant because equals treats every ContinueButtonClick as equal, so
        // instances agree.
        return -1168122925;
    }

    @Override
    public final String toString() {
        return "ContinueButtonClick";
    }
}
