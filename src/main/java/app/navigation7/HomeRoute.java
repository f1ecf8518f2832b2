/*
 * Route singleton whose title and subtitle are the same fixed string.
 */
package app.navigation7;

import app.text.LocalizedText;

public final class HomeRoute implements LocalizedText {
    public static final HomeRoute INSTANCE = new HomeRoute();

    @Override
    public final String getTitle() {
        // Delegates to getSubtitle, so the title changes whenever the subtitle does.
        return getSubtitle();
    }

    @Override
    public final String getSubtitle() {
        return "home_route";
    }
}
