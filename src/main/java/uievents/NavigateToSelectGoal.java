package uievents;

import app.files.AppFilesDirs;

/**
 * Stateless singleton extending AppFilesDirs. Any NavigateToSelectGoal instance equals another,
 * the hashCode is a fixed constant, and toString gives the plain class name.
 */
public final class NavigateToSelectGoal extends AppFilesDirs {
    public static final NavigateToSelectGoal INSTANCE = new NavigateToSelectGoal();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof NavigateToSelectGoal;
    }

    @Override
    public final int hashCode() {
        return 1128141275;
    }

    @Override
    public final String toString() {
        return "NavigateToSelectGoal";
    }
}
