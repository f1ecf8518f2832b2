/*
 * Holds one shared NullPolicy in a static field; the class adds nothing to Policy.
 */
package app.defaults;

public final class NullPolicy extends Policy
{
    public static final NullPolicy instance = new NullPolicy();
}
