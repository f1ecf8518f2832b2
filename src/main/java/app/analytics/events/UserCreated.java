/*
 * Shared UserEvent named "user_created", holding the empty params map that UserEvent's
 * one-argument constructor supplies.
 */
package app.analytics.events;

public final class UserCreated extends UserEvent {

    public static final UserCreated INSTANCE = new UserCreated("user_created");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any UserCreated equals any other since only the class is tested; the fixed hashCode
        // matches.
        if (!(other instanceof UserCreated)) {
            return false;
        }
        UserCreated that = (UserCreated) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -849254353;
    }

    @Override
    public final String toString() {
        return "UserCreated";
    }

    public UserCreated(String name) {
        super(name);
    }

}
