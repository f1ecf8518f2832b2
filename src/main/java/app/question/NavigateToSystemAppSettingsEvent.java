/*
 * Stateless screen event, shared as one instance, whose equality depends only on its type.
 */
package app.question;


public final class NavigateToSystemAppSettingsEvent extends ScreenComposables {
    public static final NavigateToSystemAppSettingsEvent INSTANCE = new NavigateToSystemAppSettingsEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A type check alone decides equality, because the class carries no fields.
        if (!(o instanceof NavigateToSystemAppSettingsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent here, since every instance of this type is equal to every
        // other.
        return -585576793;
    }

    @Override
    public final String toString() {
        return "NavigateToSystemAppSettings";
    }
}
