/*
 * Stateless PlayerAction offered as one shared INSTANCE rather than new objects.
 */
package app.lanrarex;

public final class ShuffleClicked extends PlayerAction {
    public static final ShuffleClicked INSTANCE = new ShuffleClicked();
}
