package app.selection;

import app.text.LocalizedText;

/**
 * A LocalizedText whose getTitle delegates to getSubtitle, so both return "toolkit" and changing
 * the subtitle changes the title too.
 */
public final class Toolkit implements LocalizedText {

    public static final Toolkit INSTANCE = new Toolkit();

    @Override
    public final String getTitle() {
        return getSubtitle();
    }

    @Override
    public final String getSubtitle() {
        return "toolkit";
    }
}
