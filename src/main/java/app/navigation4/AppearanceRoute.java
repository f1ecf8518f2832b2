/*
 * Singleton route whose full route is just its base path "appearance_route", with no arguments
 * appended.
 */
package app.navigation4;

import routes.Route;

public final class AppearanceRoute implements Route {
    public static final AppearanceRoute INSTANCE = new AppearanceRoute();

    @Override
    public String getBaseRoute() {
        return "appearance_route";
    }

    @Override
    public String getRoute() {
        return getBaseRoute();
    }
}
