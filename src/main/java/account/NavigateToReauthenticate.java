/*
 * Stateless account navigation target shared as INSTANCE. Any two NavigateToReauthenticate objects
 * are equal by type alone, and hashCode returns a fixed constant so equal objects always hash
 * alike.
 */
package account;


public final class NavigateToReauthenticate extends AccountNavigation {
    public static final NavigateToReauthenticate INSTANCE = new NavigateToReauthenticate();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigateToReauthenticate)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1808889566;
    }

    @Override
    public String toString() {
        return "NavigateToReauthenticate";
    }
}
