package crash.breadcrumbs;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

/**
 * Callback that receives one BreadcrumbHandler breadcrumb per call.
 */
public interface BreadcrumbListener {
    void onBreadcrumb(BreadcrumbHandler breadcrumb);
}
