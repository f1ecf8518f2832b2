/*
 * Stateless account event shared through one INSTANCE; equals matches any BackButtonClick by type
 * alone, and hashCode returns a fixed constant so equal objects hash alike.
 */
package account;

public final class BackButtonClick extends AccountEvent {
    public static final BackButtonClick INSTANCE = new BackButtonClick();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BackButtonClick)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -304044895;
    }

    @Override
    public String toString() {
        return "BackButtonClick";
    }
}
