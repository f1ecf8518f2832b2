/*
 * Field-less ButtonEvent singleton. equals is a type check, so every instance equals every other,
 * and hashCode is a fixed constant consistent with that.
 */
package checkemail;

public final class OpenEmailAppButtonClick extends ButtonEvent {
    public static final OpenEmailAppButtonClick INSTANCE = new OpenEmailAppButtonClick();

    public String toString() {
        return "OpenEmailAppButtonClick";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OpenEmailAppButtonClick;
    }

    @Override
    public int hashCode() {
        return 333538719;
    }
}
