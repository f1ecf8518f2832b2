/*
 * Stateless account navigation target shared as INSTANCE. Any two NavigateBackToSettings objects
 * are equal by type alone, and hashCode returns a fixed constant so equal objects always hash
 * alike.
 */
package account;


public final class NavigateBackToSettings extends AccountNavigation {
    public static final NavigateBackToSettings INSTANCE = new NavigateBackToSettings();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigateBackToSettings)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 1870566660;
    }

    @Override
    public String toString() {
        return "NavigateBackToSettings";
    }
}
