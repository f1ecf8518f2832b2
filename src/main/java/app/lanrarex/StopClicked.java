/*
 * Stateless PlayerAction exposed through a single shared INSTANCE field for reuse.
 */
package app.lanrarex;

public final class StopClicked extends PlayerAction {
    public static final StopClicked INSTANCE = new StopClicked();
}
