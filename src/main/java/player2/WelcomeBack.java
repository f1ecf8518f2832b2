/*
 * Stateless singleton AppFilesDirs subtype; INSTANCE is the only value the private constructor
 * allows, so equality depends only on the type.
 */
package player2;

import app.files.AppFilesDirs;

public final class WelcomeBack extends AppFilesDirs {

    public static final WelcomeBack INSTANCE = new WelcomeBack();

    private WelcomeBack() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeBack)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash suits a type whose instances all compare equal.
     */
    public final int hashCode() {
        return -984721702;
    }

    public final String toString() {
        return "WelcomeBack";
    }
}
