/*
 * Stateless PlayerAction offered as one shared INSTANCE rather than new objects.
 */
package app.lanrarex;

public final class PauseClicked extends PlayerAction {
    public static final PauseClicked INSTANCE = new PauseClicked();
}
