/*
 * Shared event named "login"; the one-argument base constructor gives it an empty params map.
 */
package app.analytics.events;

public final class Login extends AnalyticsEvent {

    public static final Login INSTANCE = new Login("login");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any Login equals any other, whatever its name, as only the type is checked.
        if (!(other instanceof Login)) {
            return false;
        }
        Login that = (Login) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1712038126;
    }

    @Override
    public final String toString() {
        return "Login";
    }

    public Login(String name) {
        super(name);
    }

}
