/*
 * Field-less ViewEvent singleton. Any two instances are equal through the type check in equals,
 * and all of them return one fixed hash code.
 */
package evvofen.state;

public final class ContinueButtonClick extends ViewEvent {
    public static final ContinueButtonClick INSTANCE = new ContinueButtonClick();

    public String toString() {
        return "ContinueButtonClick";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ContinueButtonClick;
    }

    @Override
    public int hashCode() {
        return 1217072078;
    }
}
