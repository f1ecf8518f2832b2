/*
 * Fixed analytics event "user_authenticated". ShareEvent's one-argument constructor pairs that
 * name with an empty parameter map.
 */
package app.analytics.events;

public final class AuthenticatedEvent extends ShareEvent {

    public static final AuthenticatedEvent INSTANCE = new AuthenticatedEvent("user_authenticated");

    public AuthenticatedEvent(String str) {
        super(str);
    }

    /**
     * Equality ignores the name: any instance of this class equals any other, and null gives
     * false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AuthenticatedEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 757409197;
    }

    public final String toString() {
        return "Authenticated";
    }
}
