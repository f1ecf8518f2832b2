/*
 * Singleton route whose getRoute returns the base path "membership_route" unchanged, with no
 * arguments.
 */
package app.navigation4;

import routes.Route;

public final class MembershipRoute implements Route {
    public static final MembershipRoute INSTANCE = new MembershipRoute();

    @Override
    public String getBaseRoute() {
        return "membership_route";
    }

    @Override
    public String getRoute() {
        return getBaseRoute();
    }
}
