/*
 * Stateless PlayerAction exposed through a single shared INSTANCE field for reuse.
 */
package app.lanrarex;

public final class PreviousClicked extends PlayerAction {
    public static final PreviousClicked INSTANCE = new PreviousClicked();
}
