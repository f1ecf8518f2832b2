/*
 * Singleton share-with-friends click action; any instance equals any other by type, with a fixed
 * hash and a toString of the class name.
 */
package app.mellalio;

public final class ShareWithFriendsButtonClick extends MellaLioAction {
    public static final ShareWithFriendsButtonClick INSTANCE = new ShareWithFriendsButtonClick();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ShareWithFriendsButtonClick) {
            ShareWithFriendsButtonClick shareWithFriendsButtonClick = (ShareWithFriendsButtonClick) o;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Constant hash, so equal instances always hash alike.
        return -1355510928;
    }

    @Override
    public String toString() {
        return "ShareWithFriendsButtonClick";
    }
}
