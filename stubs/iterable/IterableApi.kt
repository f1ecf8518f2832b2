// Stand-in for the Iterable marketing-messaging SDK, which the app names under the renamed package
// `iterable`. The SDK (com.iterable:iterableapi) is not served by Maven Central. Only the fields
// and calls that app/iterable/SdkInitializer.kt makes are here; they keep their state and send
// nothing.
package iterable

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import org.json.JSONObject

class IterableConfig {
    var inAppHandler: Any? = null
    var trackingEnabled = true
    var logLevel = 0
    var idProvider: Any? = null
    var requestTimeoutSeconds = 0.0
    var flushIntervalMillis = 0L
    var ignoredTags: Array<String> = emptyArray()
    var retryCount = 0
    var isAutoPushEnabled = false
    var isOfflineModeAllowed = false
    var isDebugEnabled = false
}

class IterableApi private constructor() {
    /** Where the signed-in identity is kept between runs. */
    class PreferenceStore(
        val preferences: SharedPreferences,
        val emailKey: String = "email",
        val userIdKey: String = "userId",
        val authTokenKey: String = "authToken",
    )

    /** Holds what would go to the server: the offline flag and the last device info. */
    class ApiClient {
        var isOffline = false
            private set
        var deviceInfo: JSONObject? = null
            private set

        fun setOfflineMode(offline: Boolean) {
            isOffline = offline
        }

        fun updateDeviceInfo(info: JSONObject) {
            deviceInfo = info
        }
    }

    var appContext: Context? = null
    var apiKey: String? = null
    var config: IterableConfig? = null
    var email: String? = null
    var userId: String? = null
    var authToken: String? = null
    var userManager: UserManager? = null
    var inAppManager: InAppManager? = null
    val apiClient = ApiClient()

    /** The configuration handed to the activity tracker. */
    val lifecycleConfig: IterableConfig? get() = config

    fun preferenceStore(): PreferenceStore? =
        appContext?.getSharedPreferences("iterable_stand_in", Context.MODE_PRIVATE)?.let { PreferenceStore(it) }

    fun deviceInfo(): Map<String, Any?> = mapOf(
        "brand" to Build.BRAND,
        "model" to Build.MODEL,
        "sdkInt" to Build.VERSION.SDK_INT,
        "appPackageName" to appContext?.packageName,
    )

    companion object {
        @JvmStatic
        val instance = IterableApi()
    }
}

class UserManager(
    val iterableApi: IterableApi,
    val idProvider: Any?,
    val requestTimeoutSeconds: Double,
    val autoPushEnabled: Boolean,
)

class InAppManager(val iterableApi: IterableApi)

/** Counts started activities, so the app's foreground state is known. */
class ActivityTracker private constructor() {
    var config: IterableConfig? = null
        private set
    var startedActivities = 0
        private set

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedActivities++
        }

        override fun onActivityStopped(activity: Activity) {
            if (startedActivities > 0) startedActivities--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun setConfiguration(config: IterableConfig?) {
        this.config = config
    }

    companion object {
        @JvmStatic
        val instance = ActivityTracker()

        @JvmStatic
        var registered = false
    }
}
