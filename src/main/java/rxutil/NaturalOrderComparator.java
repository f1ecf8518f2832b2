/*
 * Enum singleton comparing by the first argument's own compareTo; a null or non-Comparable first
 * argument throws.
 */
package rxutil;

import java.util.Comparator;

public enum NaturalOrderComparator implements Comparator {
    INSTANCE;

    NaturalOrderComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo(obj2);
    }
}
