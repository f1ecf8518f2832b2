/*
 * Singleton PagerAction with no state. Every LastPageSelected instance equals every other, and
 * both hashCode and toString return fixed values.
 */
package prinevel;

public final class LastPageSelected extends PagerAction {
    public static final LastPageSelected INSTANCE = new LastPageSelected();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof LastPageSelected;
    }

    @Override
    public final int hashCode() {
        return -61749782;
    }

    @Override
    public final String toString() {
        return "LastPageSelected";
    }
}
