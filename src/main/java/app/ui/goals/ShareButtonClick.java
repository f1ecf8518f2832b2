/*
 * A stateless AuthProvider used through one shared instance, with equality by class only.
 */
package app.ui.goals;

public final class ShareButtonClick extends AuthProvider {

    public static final ShareButtonClick instance = new ShareButtonClick();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        // Null fails the instanceof test, so equals(null) returns false.
        return other instanceof ShareButtonClick;
    }

    @Override
    public final int hashCode() {
        return 2091314327;
    }

    @Override
    public final String toString() {
        return "ShareButtonClick";
    }
}
