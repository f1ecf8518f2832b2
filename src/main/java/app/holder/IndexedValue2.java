/*
 * Value type whose equality and hash depend only on one int key.
 */
package app.holder;

public final class IndexedValue2 extends TextHolder2 {
    public final int key;

    public IndexedValue2(int i) {
        this.key = i;
    }

    @Override
    public final boolean equals(Object o) {
        IndexedValue2 other = o instanceof IndexedValue2 ? (IndexedValue2) o : null;
        // Null or any other type gives false; otherwise keys are compared by value.
        return other == null ? false : other.key == key;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the key itself, so key 0 hashes to the constant, and large keys
        // wrap on overflow.
        return Integer.hashCode(key) + 1633484831;
    }
}
