/*
 * A singleton SignInResult with value-style equals, a fixed hash and a fixed string, for
 * comparison and logging.
 */
package auth.login;

public final class DismissedLoginFlow extends SignInResult {
    public static final DismissedLoginFlow INSTANCE = new DismissedLoginFlow();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any DismissedLoginFlow counts as equal, so even an extra instance still matches
        // INSTANCE.
        if (!(other instanceof DismissedLoginFlow)) {
            return false;
        }
        DismissedLoginFlow that = (DismissedLoginFlow) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances hashing alike.
        return 346423630;
    }

    @Override
    public final String toString() {
        return "DismissedLoginFlow";
    }
}
