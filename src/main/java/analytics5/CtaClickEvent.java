/*
 * Stateless view event shared as INSTANCE; all instances are equal by type with one constant hash
 * code, and its text form is CTAClick rather than the class name.
 */
package analytics5;

public final class CtaClickEvent extends ViewEvent {
    public static final CtaClickEvent INSTANCE = new CtaClickEvent();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CtaClickEvent)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 1535087543;
    }

    @Override
    public String toString() {
        return "CTAClick";
    }
}
