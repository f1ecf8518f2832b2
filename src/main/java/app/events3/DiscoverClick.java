/*
 * A discover click action with no fields and one shared INSTANCE. equals accepts any
 * DiscoverClick, and hashCode is a fixed constant, so every instance hashes the same.
 */
package app.events3;

public final class DiscoverClick extends IntroGuideMemberHomeAction {
    public static final DiscoverClick INSTANCE = new DiscoverClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiscoverClick)) return false;
        DiscoverClick instance = (DiscoverClick)o;
        return true;
    }
    @Override
    public final int hashCode() {
        return -640933649;
    }
    @Override
    public final String toString() {
        return "DiscoverClick";
    }

    public DiscoverClick() {

    }
}
