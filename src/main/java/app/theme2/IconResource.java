/*
 * Wraps an int resource id in a value type whose equality, hash and text form depend only on that
 * id.
 */
package app.theme2;

public final class IconResource {
    public final int id;

    public IconResource(int i) {
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(obj instanceof IconResource)) {
            return false;
        }
        return this.id == ((IconResource) obj).id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "IconResource(id=" + this.id + ")";
    }
}
