/*
 * Singleton AppFilesDirs subtype; with the constructor private, INSTANCE is the only value and
 * equals reduces to an instanceof check.
 */
package player2;

import app.files.AppFilesDirs;

public final class Player extends AppFilesDirs {

    public static final Player INSTANCE = new Player();

    private Player() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Player)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is constant, which suits a type with one equality class.
     */
    public final int hashCode() {
        return 762098896;
    }

    public final String toString() {
        return "Player";
    }
}
