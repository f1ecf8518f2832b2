package app.analytics.events;

public final class TapFavoritesEvent extends NoParamsEvent {

    public static final TapFavoritesEvent INSTANCE = new TapFavoritesEvent("tap_home_favorites");

    public TapFavoritesEvent(String str) {
        super(str);
    }

    /**
     * Any two instances are equal by type alone. The hash therefore returns a single constant.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TapFavoritesEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 114023599;
    }

    public final String toString() {
        return "TapFavorites";
    }
}
