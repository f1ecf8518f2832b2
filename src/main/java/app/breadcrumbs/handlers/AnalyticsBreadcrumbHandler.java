/*
 * Exposes one shared AnalyticsBreadcrumbHandler instance of the BreadcrumbHandler type.
 */
package app.breadcrumbs.handlers;

public final class AnalyticsBreadcrumbHandler extends BreadcrumbHandler {
  public static final AnalyticsBreadcrumbHandler instance = new AnalyticsBreadcrumbHandler();
}
