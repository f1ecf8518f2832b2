/*
 * Singleton back-button action: any two BackButtonClick objects are equal, hash to one fixed
 * value, and print as their class name.
 */
package app.mellalio;

public final class BackButtonClick extends MellaLioAction {
    public static final BackButtonClick INSTANCE = new BackButtonClick();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof BackButtonClick) {
            BackButtonClick backButtonClick = (BackButtonClick) o;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with the type-only equals.
        return 1572853177;
    }

    @Override
    public String toString() {
        return "BackButtonClick";
    }
}
