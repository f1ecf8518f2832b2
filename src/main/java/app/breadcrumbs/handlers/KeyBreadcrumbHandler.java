/*
 * Exposes one shared KeyBreadcrumbHandler instance of the BreadcrumbHandler type.
 */
package app.breadcrumbs.handlers;

public final class KeyBreadcrumbHandler extends BreadcrumbHandler {
  public static final KeyBreadcrumbHandler instance = new KeyBreadcrumbHandler();
}
