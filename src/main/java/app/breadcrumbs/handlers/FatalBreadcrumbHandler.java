/*
 * Exposes one shared FatalBreadcrumbHandler instance of the BreadcrumbHandler type.
 */
package app.breadcrumbs.handlers;

public final class FatalBreadcrumbHandler extends BreadcrumbHandler {
  public static final FatalBreadcrumbHandler instance = new FatalBreadcrumbHandler();
}
