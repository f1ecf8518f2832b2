/*
 * Holds one shared EmptyMapper in a static field; the class adds nothing to NavDestinationType.
 */
package app.defaults;

import navigation.NavDestinationType;

public final class EmptyMapper extends NavDestinationType
{
    public static final EmptyMapper instance = new EmptyMapper();
}
