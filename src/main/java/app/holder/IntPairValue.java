/*
 * Value type with two ints; two instances are equal when both fields match.
 */
package app.holder;

public final class IntPairValue extends TextHolder2 {
    public final int first;
    public final int second;

    public IntPairValue(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    @Override
    public final boolean equals(Object o) {
        // A non-IntPairValue, including null, becomes null here and yields false.
        IntPairValue other = o instanceof IntPairValue ? (IntPairValue) o : null;
        if (other == null) {
            return false;
        }
        return first == other.first && second == other.second;
    }

    @Override
    public final int hashCode() {
        // Example: first=1, second=2 gives 1*31+2 = 33. Overflow wraps silently, which is allowed
        // since only equal pairs need equal hashes.
        return (first * 31) + Integer.hashCode(second);
    }
}
