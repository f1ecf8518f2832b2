package uievents;

/**
 * Stateless singleton. It does not equal the prinevel class of the same name, because equality
 * checks this exact type.
 */
public final class ViewEventCompleted extends OnboardingWelcomeAction {
    public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ViewEventCompleted;
    }

    @Override
    public final int hashCode() {
        return 418571670;
    }

    @Override
    public final String toString() {
        return "ViewEventCompleted";
    }
}
