/*
 * Stateless singleton ViewAction; the private constructor makes INSTANCE the only instance, so
 * equals checks only the type.
 */
package player2;

public final class SkipIntroductionClick extends ViewAction {
    public final static SkipIntroductionClick INSTANCE = new SkipIntroductionClick();

    private SkipIntroductionClick() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipIntroductionClick)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash is consistent with equals, since every SkipIntroductionClick is equal.
     */
    public final int hashCode() {
        return 492949949;
    }

    public final String toString() {
        return "SkipIntroductionClick";
    }
}
