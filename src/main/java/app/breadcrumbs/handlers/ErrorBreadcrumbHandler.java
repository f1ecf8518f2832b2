/*
 * Exposes one shared ErrorBreadcrumbHandler instance of the BreadcrumbHandler type.
 */
package app.breadcrumbs.handlers;

public final class ErrorBreadcrumbHandler extends BreadcrumbHandler {
  public static final ErrorBreadcrumbHandler instance = new ErrorBreadcrumbHandler();
}
