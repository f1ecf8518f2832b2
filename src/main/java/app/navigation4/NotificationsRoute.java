/*
 * Singleton route for notifications; getRoute returns the base path "notifications_route"
 * unchanged.
 */
package app.navigation4;

import routes.Route;

public final class NotificationsRoute implements Route {
    public static final NotificationsRoute INSTANCE = new NotificationsRoute();

    @Override
    public String getBaseRoute() {
        return "notifications_route";
    }

    @Override
    public String getRoute() {
        return getBaseRoute();
    }
}
