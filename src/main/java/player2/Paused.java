/*
 * Singleton SessionStatus; the private constructor keeps INSTANCE as the only value, so any Paused
 * equals another.
 */
package player2;

public final class Paused extends SessionStatus {
    public final static Paused INSTANCE = new Paused();

    private Paused() {
        super();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paused)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash matches equals for a type whose instances are all equal.
     */
    public final int hashCode() {
        return -355978754;
    }

    public final String toString() {
        return "Paused";
    }
}
