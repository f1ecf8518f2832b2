/*
 * Stateless PlayerAction exposed through a single shared INSTANCE field for reuse.
 */
package app.lanrarex;

public final class RepeatClicked extends PlayerAction {
    public static final RepeatClicked INSTANCE = new RepeatClicked();
}
