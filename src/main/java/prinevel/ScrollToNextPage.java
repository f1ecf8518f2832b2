/*
 * Stateless singleton ViewEvent. Equality is by type alone, so all instances match; the hash is a
 * constant, and toString returns the name.
 */
package prinevel;

import speech.ViewEvent;

public final class ScrollToNextPage extends ViewEvent {
    public static final ScrollToNextPage INSTANCE = new ScrollToNextPage();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ScrollToNextPage;
    }

    @Override
    public final int hashCode() {
        return 1156723796;
    }

    @Override
    public final String toString() {
        return "ScrollToNextPage";
    }
}
