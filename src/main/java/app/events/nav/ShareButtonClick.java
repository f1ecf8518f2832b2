/*
 * A NavigationEvent with no data for a share-button click; type-only equals and a fixed hash make
 * every instance equal to INSTANCE.
 */
package app.events.nav;

public final class ShareButtonClick extends NavigationEvent {

    public static final ShareButtonClick INSTANCE = new ShareButtonClick();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ShareButtonClick);
    }

    @Override
    public final int hashCode() {
        return 1396440226;
    }

    @Override
    public final String toString() {
        return "ShareButtonClick";
    }
}
