/*
 * Stateless PagerAction singleton. Equality is by type alone, the hashCode is a constant, and the
 * string form is just the class name.
 */
package prinevel;

public final class NextButtonClick extends PagerAction {
    public static final NextButtonClick INSTANCE = new NextButtonClick();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof NextButtonClick;
    }

    @Override
    public final int hashCode() {
        return -1272219303;
    }

    @Override
    public final String toString() {
        return "NextButtonClick";
    }
}
