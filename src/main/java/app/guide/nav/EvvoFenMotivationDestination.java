/*
 * A stateless singleton whose title and subtitle both return the same route string,
 * guide/motivation.
 */
package app.guide.nav;

import app.text.LocalizedText;

public final class EvvoFenMotivationDestination implements LocalizedText {
    public static final EvvoFenMotivationDestination INSTANCE = new EvvoFenMotivationDestination();

    @Override
    public final String getTitle() {
        return "guide/motivation";
    }

    @Override
    public final String getSubtitle() {
        return "guide/motivation";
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
        if (!(obj instanceof EvvoFenMotivationDestination)) {
            return false;
        }
        EvvoFenMotivationDestination other = (EvvoFenMotivationDestination) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1600897471;
    }

    @Override
    public final String toString() {
        return "EvvoFenMotivationDestination";
    }
}
