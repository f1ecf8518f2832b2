/*
 * ViewAction that reports whether a permission request was granted; equality and hashing depend
 * only on that flag.
 */
package player2;

public final class ReceivedPermissionResult extends ViewAction {
    public final boolean granted;

    public ReceivedPermissionResult(boolean granted) {
        this.granted = granted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceivedPermissionResult)) {
            return false;
        }
        return this.granted == ((ReceivedPermissionResult) obj).granted;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
        // never share a hash.
        return Boolean.hashCode(this.granted);
    }

    public final String toString() {
        return "ReceivedPermissionResult(granted=" + this.granted + ")";
    }
}
