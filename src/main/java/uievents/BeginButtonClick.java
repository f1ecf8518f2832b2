/*
 * Stateless singleton OnboardingWelcomeAction. Equality holds for any BeginButtonClick instance,
 * the hash never changes, and toString returns the class name.
 */
package uievents;

public final class BeginButtonClick extends OnboardingWelcomeAction {
    public static final BeginButtonClick INSTANCE = new BeginButtonClick();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof BeginButtonClick;
    }

    @Override
    public final int hashCode() {
        return -1955767347;
    }

    @Override
    public final String toString() {
        return "BeginButtonClick";
    }
}
