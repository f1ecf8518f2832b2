/*
 * Holds one shared DefaultPolicy in a static field; the class adds nothing to Policy.
 */
package app.defaults;

public final class DefaultPolicy extends Policy
{
    public static final DefaultPolicy instance = new DefaultPolicy();
}
