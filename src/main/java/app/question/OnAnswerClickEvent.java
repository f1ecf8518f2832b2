/*
 * Exercise action carrying one int. Two instances are equal when their values match, and the hash
 * and string form follow from that value.
 */
package app.question;

public final class OnAnswerClickEvent extends ExerciseViewAction {
    public final int value;

    public OnAnswerClickEvent(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and other action types fail the instanceof check and compare unequal.
        if (!(o instanceof OnAnswerClickEvent)) {
            return false;
        }
        OnAnswerClickEvent other = (OnAnswerClickEvent) o;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so value 3 hashes to 3.
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "OnAnswerClick(value=" + value + ")";
    }
}
