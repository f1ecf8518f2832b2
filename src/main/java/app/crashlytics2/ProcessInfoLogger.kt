package app.crashlytics2

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.fullstory.FS
import core.TaskBuilder
import model.User

/**
 * Logging information about all processes that have same UID as the process that this app is running on.
 */
object ProcessInfoLogger {
  
  /** Returns a list contains all running processes that have same UID as the process that this app is running on. */
  @JvmStatic
  fun getRunningProcesses(context: Context): List<User> {
    val currentApplication = context.applicationInfo.uid
    val processName = context.applicationInfo.processName
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // A missing ActivityManager or a null process list gives an empty result.
    val htmlFileExtension = activityManager?.runningAppProcesses ?: emptyList()
    val optionalPrefixLine =
        htmlFileExtension.filterNotNull().filter { it.uid == currentApplication }
    return optionalPrefixLine.map { s ->
      val builder = TaskBuilder(11)
      // A process without a name throws instead of producing a record.
      builder.processName = s.processName ?: throw NullPointerException("Null processName")
      builder.pid = s.pid
      builder.importance = s.importance
      // The default process is the one whose name equals the application's own process name.
      builder.defaultProcess = s.processName == processName
      builder.build()
    }
  }

  @JvmStatic
  fun createProcessInfo(
      processName: String,
      pid: Int,
      importance: Int = 0,
  ): User {
    val builder = TaskBuilder(11)
    builder.processName = processName
    builder.pid = pid
    builder.importance = importance
    // Records built here are never marked as the default process.
    builder.defaultProcess = false
    return builder.build()
  }

  /**
   * Helper functions that log to the "FirebaseCrashlytics" tag only when the level is INFO or
   * above, or when the tag is loggable at that level.
   */
  fun logVerbose(s: String?) {
    if (isLoggable(Log.VERBOSE)) {
      FS.log_v("FirebaseCrashlytics", s, null)
    }
  }

  fun logDebug(s: String?) {
    if (isLoggable(Log.DEBUG)) {
      FS.log_d("FirebaseCrashlytics", s, null)
    }
  }

  fun logWarning(s: String?, e: Exception) {
    if (isLoggable(Log.WARN)) {
      FS.log_w("FirebaseCrashlytics", s, e)
    }
  }

  fun isLoggable(i: Int): Boolean {
    // INFO and higher always pass, so logWarning logs whatever the tag setting is. VERBOSE and
    // DEBUG need the tag enabled.
    return i >= Log.INFO || Log.isLoggable("FirebaseCrashlytics", i)
  }
}
