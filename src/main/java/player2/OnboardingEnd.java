/*
 * Stateless singleton AppFilesDirs subtype; since the constructor is private, INSTANCE is the sole
 * value and equality is decided by type alone.
 */
package player2;

import app.files.AppFilesDirs;

public final class OnboardingEnd extends AppFilesDirs {

    public static final OnboardingEnd INSTANCE = new OnboardingEnd();

    private OnboardingEnd() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingEnd)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash is enough, because every OnboardingEnd compares equal.
     */
    public final int hashCode() {
        return 415501297;
    }

    public final String toString() {
        return "OnboardingEnd";
    }
}
