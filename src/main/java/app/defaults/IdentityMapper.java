/*
 * Holds one shared IdentityMapper in a static field; the class adds nothing to NavDestinationType.
 */
package app.defaults;

import navigation.NavDestinationType;

public final class IdentityMapper extends NavDestinationType
{
    public static final IdentityMapper instance = new IdentityMapper();
}
