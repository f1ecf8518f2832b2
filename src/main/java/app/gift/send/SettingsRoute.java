/*
 * Shared singleton route built on BaseRoute, declaring no members of its own.
 */
package app.gift.send;

public final class SettingsRoute extends BaseRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();
}
