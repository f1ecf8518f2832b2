/*
 * Exposes one shared NetworkBreadcrumbHandler instance, declared as a subtype of
 * NavDestinationType.
 */
package app.breadcrumbs.handlers;

import navigation.NavDestinationType;

public final class NetworkBreadcrumbHandler extends NavDestinationType {
  public static final NetworkBreadcrumbHandler instance = new NetworkBreadcrumbHandler();
}
