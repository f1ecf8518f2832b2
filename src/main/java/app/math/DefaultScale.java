/*
 * Holds a single float scale constant of 30.
 */
package app.math;

public abstract class DefaultScale {
    public static final float DEFAULT_SCALE = 30;
}
