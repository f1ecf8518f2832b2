/*
 * Three fixed float icon sizes, smallest first: 18, 24 and 28.
 */
package app.theme2;

public final class IconSizes {
    public final float small = 18;
    public final float medium = 24;
    public final float large = 28;
}
