/*
 * First Mode value, named baseline with ordinal 0 and shared as INSTANCE; equality is by type
 * only, hashCode is a fixed constant, and toString reports Baseline.
 */
package app.remoteconfig;

public final class Baseline extends Mode {
    public static final Baseline INSTANCE = new Baseline("baseline", 0);

    public Baseline(String str, int i) {
        super(str, i);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Baseline;
    }

    @Override
    public int hashCode() {
        return 81116765;
    }

    @Override
    public String toString() {
        return "Baseline";
    }
}
