/*
 * Stateless singleton PagerAction. Equality holds for any DoneButtonClick instance, the hash is a
 * fixed constant, and toString returns the name.
 */
package prinevel;

public final class DoneButtonClick extends PagerAction {
    public static final DoneButtonClick INSTANCE = new DoneButtonClick();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof DoneButtonClick;
    }

    @Override
    public final int hashCode() {
        return 1069302122;
    }

    @Override
    public final String toString() {
        return "DoneButtonClick";
    }
}
