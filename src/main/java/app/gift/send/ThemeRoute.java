/*
 * Shared singleton destination type extending NavDestinationType, with no members of its own.
 */
package app.gift.send;

import app.ui.event.NavDestinationType;

public final class ThemeRoute extends NavDestinationType {
    public static final ThemeRoute INSTANCE = new ThemeRoute();
}
