/*
 * ViewEvent singleton holding no state. equals compares by type, so every instance is equal to
 * every other, and hashCode returns a matching constant.
 */
package evvofen.state;

public final class CloseButtonClick extends ViewEvent {
    public static final CloseButtonClick INSTANCE = new CloseButtonClick();

    public String toString() {
        return "CloseButtonClick";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CloseButtonClick;
    }

    @Override
    public int hashCode() {
        return 1256583999;
    }
}
