/*
 * Base class giving every holder a text accessor that never returns null.
 */
package app.holder;

public abstract class TextHolder2 {
    public final String textOrEmpty() {
        String str = null;
        // Only subclasses that are TextHolder supply text. Any other subclass, or a TextHolder
        // whose value is null, gets the empty string.
        TextHolder textHolder = this instanceof TextHolder ? (TextHolder) this : null;
        if (textHolder != null) {
            str = textHolder.getValue();
        }
        return str != null ? str : "";
    }
}
