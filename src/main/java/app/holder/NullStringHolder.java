/*
 * Shared holder whose only behavior is a fixed label from toString.
 */
package app.holder;

public final class NullStringHolder extends TextHolder2 {
    /**
     * Single shared instance; it uses identity equality, since equals is not overridden.
     */
    public static final NullStringHolder NULL = new NullStringHolder();

    @Override
    public final String toString() {
        return "StringHolder.Null";
    }
}
