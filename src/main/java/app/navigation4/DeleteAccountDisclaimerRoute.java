/*
 * Singleton route for the delete-account disclaimer; getRoute returns the base path
 * "delete_account/disclaimer" unchanged, with no arguments.
 */
package app.navigation4;

import routes.Route;

public final class DeleteAccountDisclaimerRoute implements Route {
    public static final DeleteAccountDisclaimerRoute INSTANCE = new DeleteAccountDisclaimerRoute();

    @Override
    public String getBaseRoute() {
        return "delete_account/disclaimer";
    }

    @Override
    public String getRoute() {
        return getBaseRoute();
    }
}
