/*
 * Read-only pair of strings, a title and a subtitle, that implementers expose.
 */
package app.text;

public interface LocalizedText {
    String getSubtitle();

    String getTitle();
}
