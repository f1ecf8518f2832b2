/*
 * Callback contract for receiving one breadcrumb value of type p_2.
 */
package crash.breadcrumbs;

import L5.p_2;

public interface BreadcrumbListener {
    void onBreadcrumb(p_2 breadcrumb);
}
