/*
 * Stateless PlayerAction offered as one shared INSTANCE rather than new objects.
 */
package app.lanrarex;

public final class NextClicked extends PlayerAction {
    public static final NextClicked INSTANCE = new NextClicked();
}
