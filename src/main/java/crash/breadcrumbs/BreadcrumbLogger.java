package crash.breadcrumbs;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import android.util.Log;

import com.fullstory.FS;

public final class BreadcrumbLogger implements BreadcrumbListener {

  @Override
  public final void onBreadcrumb(BreadcrumbHandler breadcrumb) {
      // Level 3 is Log.DEBUG, so the fixed message is written only when debug logging is enabled
      // for this tag.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
          FS.log_d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
      }
  }
}
