/*
 * Breadcrumb listener that ignores the breadcrumb it receives. Only when the FirebaseCrashlytics
 * tag is loggable at level 3 (Log.DEBUG) does it write a fixed message through FS.log_d.
 */
package crash.breadcrumbs;

import L5.p_2;

import android.util.Log;

import com.fullstory.FS;

public final class BreadcrumbLogger implements BreadcrumbListener {

  @Override
  public final void onBreadcrumb(p_2 breadcrumb) {
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
          FS.log_d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
      }
  }
}
