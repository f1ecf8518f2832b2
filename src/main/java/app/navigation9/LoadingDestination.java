/*
 * Fixed destination text through one shared route instance: getTitle and getSubtitle both return
 * "loading_route".
 */
package app.navigation9;

import app.text.LocalizedText;

public final class LoadingDestination implements LocalizedText {
    public static final LoadingDestination route = new LoadingDestination();

    @Override
    public final String getTitle() {
        return getSubtitle();
    }

    @Override
    public final String getSubtitle() {
        return "loading_route";
    }
}
