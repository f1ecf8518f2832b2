/*
 * Base for selections; each holds one ItemKindSwitchMap option, set once at construction.
 */
package app.selection;

public abstract class Selection {

    public final ItemKindSwitchMap option;

    public Selection(ItemKindSwitchMap option) {
        this.option = option;
    }
}
