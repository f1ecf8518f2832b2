/*
 * Stateless singleton ViewEvent. Any CloseScreen equals any other, the hash is a fixed constant,
 * and toString gives the class name.
 */
package prinevel;

import speech.ViewEvent;

public final class CloseScreen extends ViewEvent {
    public static final CloseScreen INSTANCE = new CloseScreen();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof CloseScreen;
    }

    @Override
    public final int hashCode() {
        return 1329352794;
    }

    @Override
    public final String toString() {
        return "CloseScreen";
    }
}
