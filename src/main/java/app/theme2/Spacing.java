/*
 * Three fixed float spacing steps, smallest first: 4, 8 and 12.
 */
package app.theme2;

public final class Spacing {
    public final float small = 4;
    public final float medium = 8;
    public final float large = 12;
}
