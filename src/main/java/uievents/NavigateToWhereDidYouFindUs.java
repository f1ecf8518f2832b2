package uievents;

import app.files.AppFilesDirs;

/**
 * Stateless singleton extending AppFilesDirs. Equality depends only on being a
 * NavigateToWhereDidYouFindUs, the hash is constant, and toString returns the class name.
 */
public final class NavigateToWhereDidYouFindUs extends AppFilesDirs {
    public static final NavigateToWhereDidYouFindUs INSTANCE = new NavigateToWhereDidYouFindUs();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof NavigateToWhereDidYouFindUs;
    }

    @Override
    public final int hashCode() {
        return -363525422;
    }

    @Override
    public final String toString() {
        return "NavigateToWhereDidYouFindUs";
    }
}
