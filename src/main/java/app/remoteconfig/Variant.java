/*
 * Second Mode value, named variant with ordinal 1 and shared as INSTANCE; equality is by type
 * alone and hashCode is a fixed constant.
 */
package app.remoteconfig;

public final class Variant extends Mode {
    public static final Variant INSTANCE = new Variant("variant", 1);

    public Variant(String str, int i) {
        super(str, i);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Variant;
    }

    @Override
    public int hashCode() {
        return 2096026989;
    }

    @Override
    public String toString() {
        return "Variant";
    }
}
