/*
 * Exposes one shared JourneyBreadcrumbHandler instance of the BreadcrumbHandler type.
 */
package app.breadcrumbs.handlers;

public final class JourneyBreadcrumbHandler extends BreadcrumbHandler {
  public static final JourneyBreadcrumbHandler instance = new JourneyBreadcrumbHandler();
}
