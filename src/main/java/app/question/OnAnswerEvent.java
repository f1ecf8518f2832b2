package app.question;


/**
 * Screen event pairing an int value with a flag marking a default answer. Equality, hashing and
 * the string form use both fields.
 */
public final class OnAnswerEvent extends ScreenComposables {
    public final int value;
    public final boolean isDefaultAnswer;

    public OnAnswerEvent(int i, boolean z) {
        this.value = i;
        this.isDefaultAnswer = z;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnAnswerEvent)) {
            return false;
        }
        OnAnswerEvent other = (OnAnswerEvent) o;
        // The value is compared first, so a differing value returns before the flag is checked.
        if (value != other.value) {
            return false;
        }
        // Same value but different flags are unequal, so (2,true) and (2,false) are distinct
        // events.
        return isDefaultAnswer == other.isDefaultAnswer;
    }

    @Override
    public final int hashCode() {
        // Example: value=2, isDefaultAnswer=false gives 2*31 plus Boolean.hashCode(false), which
        // is 1237, so 1299.
        return (Integer.hashCode(value) * 31) + Boolean.hashCode(isDefaultAnswer);
    }

    @Override
    public final String toString() {
        return "OnAnswer(value=" + value + ", isDefaultAnswer=" + isDefaultAnswer + ")";
    }
}
