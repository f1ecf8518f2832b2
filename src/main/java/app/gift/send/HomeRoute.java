/*
 * Shared singleton route built on BaseRoute, declaring no members of its own.
 */
package app.gift.send;

public final class HomeRoute extends BaseRoute {
    public static final HomeRoute INSTANCE = new HomeRoute();
}
