/*
 * Data-free ButtonEvent singleton. equals accepts any instance of this class, and the hash code is
 * one fixed constant, so equal values hash alike.
 */
package checkemail;

public final class BackButtonClick extends ButtonEvent {
    public static final BackButtonClick INSTANCE = new BackButtonClick();

    public String toString() {
        return "BackButtonClick";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BackButtonClick;
    }

    @Override
    public int hashCode() {
        return 474778375;
    }
}
