package app.result;

/**
 * Singleton load state with no value; all instances compare equal and share a fixed hash code.
 */
public final class Loading
implements LoadState {
    public static final Loading INSTANCE = new Loading();

    @Override
    public final Object getValue() {
        // Only a loaded state carries a value; this one always yields null.
        return (Void) ((Object) this instanceof Loaded ? ((Loaded) (Object) this).value : null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Loading)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1144022434;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
