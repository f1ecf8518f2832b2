/*
 * A stateless singleton whose title and subtitle both return the same route string, guide/tips.
 */
package app.guide.nav;

import app.text.LocalizedText;

public final class EvvoFenTipsDestination implements LocalizedText {
    public static final EvvoFenTipsDestination INSTANCE = new EvvoFenTipsDestination();

    @Override
    public final String getTitle() {
        return "guide/tips";
    }

    @Override
    public final String getSubtitle() {
        return "guide/tips";
    }

    /**
     * Every instance of this class equals every other, which matches the fixed hashCode. A second
     * instance therefore behaves like INSTANCE in maps and comparisons, while null and other types
     * are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvvoFenTipsDestination)) {
            return false;
        }
        EvvoFenTipsDestination other = (EvvoFenTipsDestination) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 750616861;
    }

    @Override
    public final String toString() {
        return "EvvoFenTipsDestination";
    }
}
