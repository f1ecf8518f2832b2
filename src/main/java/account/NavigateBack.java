/*
 * Stateless account navigation target with one shared INSTANCE; any two NavigateBack objects are
 * equal by type alone, and hashCode is a fixed constant matching that rule.
 */
package account;


public final class NavigateBack extends AccountNavigation {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigateBack)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 364858534;
    }

    @Override
    public String toString() {
        return "NavigateBack";
    }
}
