/*
 * Shared singleton route built on BaseRoute, declaring no members of its own.
 */
package app.gift.send;

public final class DefaultRoute extends BaseRoute {
    public static final DefaultRoute INSTANCE = new DefaultRoute();
}
