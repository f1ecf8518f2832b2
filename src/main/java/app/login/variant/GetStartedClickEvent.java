/*
 * Stateless login event used as a single shared instance.
 */
package app.login.variant;

public final class GetStartedClickEvent extends LoginEvent {
    public static final GetStartedClickEvent INSTANCE = new GetStartedClickEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends only on type, so any GetStartedClickEvent equals the shared INSTANCE.
        if (!(o instanceof GetStartedClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash fits type-only equality, because every equal instance must report the same
        // value.
        return -1820044253;
    }

    @Override
    public final String toString() {
        return "GetStartedClick";
    }
}
