/*
 * Sets up the Iterable SDK singleton at app startup. It builds a config, hands it to
 * IterableApi.instance with the app context and API key, then restores the saved email, user id
 * and auth token and registers activity lifecycle tracking once. It creates the user and in-app
 * managers only when absent, applies the stored offline flag, and sends extra device info on Fire
 * TV. Last, it starts collecting the signed-in user in appScope.
 */
package app.iterable

import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import app.auth3.FirebaseAccountSource
import app.config2.AppBuildConfig
import app.startup.AppStartupInitializer
import util.AppFilesDirs
import ids.IdProvider
import widgets.ButtonBuilder
import kotlinx.coroutines.launch
import iterable.ActivityTracker
import iterable.InAppManager
import iterable.IterableApi
import iterable.IterableConfig
import iterable.UserManager
import org.json.JSONException
import org.json.JSONObject

class SdkInitializer(
    private val appBuildConfig: AppBuildConfig,
    private val authRepository: FirebaseAccountSource,
    private val appScope: CoroutineScope,
 ) : AppStartupInitializer {
    override fun initialize(application: Application) {
        // Tracking is on, while auto push, offline mode and debug are off. Requests time out after
        // 30 seconds with one retry, and flushes run every 60,000 ms.
        val config = IterableConfig().apply {
            inAppHandler = null
            trackingEnabled = true
            logLevel = Log.ERROR
            idProvider = IdProvider(22)
            requestTimeoutSeconds = REQUEST_TIMEOUT_SECONDS
            flushIntervalMillis = FLUSH_INTERVAL_MILLIS
            ignoredTags = emptyArray()
            retryCount = 1
            isAutoPushEnabled = false
            isOfflineModeAllowed = false
            isDebugEnabled = false
        }

        IterableApi.instance.apply {
            this.appContext = application.applicationContext
            this.apiKey = appBuildConfig.iterableApiKey
            this.config = config
        }

        IterableApi.instance.run {
            // This fallback builds the same settings as above, so config is non-null for the rest
            // of this block.
            if (this.config == null) {
                this.config = IterableConfig().apply {
                    inAppHandler = null
                    trackingEnabled = true
                    logLevel = Log.ERROR
                    idProvider = IdProvider(22)
                    requestTimeoutSeconds = REQUEST_TIMEOUT_SECONDS
                    flushIntervalMillis = FLUSH_INTERVAL_MILLIS
                    ignoredTags = emptyArray()
                    retryCount = 1
                    isAutoPushEnabled = false
                    isOfflineModeAllowed = false
                    isDebugEnabled = false
                }
            }

            // Restore the stored email, user id and token
            val store = preferenceStore()
            if (store != null) {
                // Each cast throws ClassCastException if the store holds another type; a missing
                // key yields null.
                email = (store.preferences as SharedPreferences)
                    .getString(store.emailKey as String, null)
                userId = (store.preferences as SharedPreferences)
                    .getString(store.userIdKey as String, null)
                authToken = (store.preferences as SharedPreferences)
                    .getString(store.authTokenKey as String, null)
            } else {
                AppFilesDirs.logWarning(
                    "IterableApi",
                    "retrieveEmailAndUserId: Shared preference creation failed. Could not retrieve email/userId",
                )
            }

            // The !! holds because config was either set above or filled by the fallback.
            val currentConfig = this.config!!

            ActivityTracker.instance.apply {
                // The registered flag lives on ActivityTracker itself, so repeated initialize
                // calls register the lifecycle callbacks only once, while setConfiguration runs on
                // every call.
                if (! ActivityTracker.registered) {
                    ActivityTracker.registered = true
                    (application.applicationContext as Application)
                        .registerActivityLifecycleCallbacks(lifecycleCallbacks)
                }
                setConfiguration(lifecycleConfig)
            }

            // The elvis operator keeps an existing manager, so a second initialize does not
            // replace it. A new one takes its id provider, timeout and auto-push setting from
            // currentConfig, which is why config has to be resolved first.
            this.userManager = this.userManager ?: UserManager(
                iterableApi = this,
                idProvider = currentConfig.idProvider,
                requestTimeoutSeconds = currentConfig.requestTimeoutSeconds,
                autoPushEnabled = currentConfig.isAutoPushEnabled,
            )

            this.inAppManager = this.inAppManager ?: InAppManager(iterableApi = this)

            val sharedPrefs =
                application.getSharedPreferences(
                    "itbl_saved_configuration",
                    Activity.MODE_PRIVATE,
                )

            // If the key has never been written, offline mode defaults to false.
            val offlineMode =
                sharedPrefs.getBoolean(
                    "itbl_offline_mode",
                    false,
                )

            this.apiClient.setOfflineMode(offlineMode)

            ButtonBuilder.init(application)

            // Fire TV devices report their device info separately
            if (AppFilesDirs.isFireTv(application.packageManager)) {
                try {
                    // This produces an object whose single key, FireTV, holds the device info that
                    // AppFilesDirs.addDeviceInfo writes into the inner object.
                    val payload =
                        JSONObject().apply {
                            put(
                                "FireTV",
                                JSONObject().apply {
                                    AppFilesDirs.addDeviceInfo(
                                        this,
                                        application,
                                        this@run.deviceInfo(),
                                    )
                                },
                            )
                        }

                    this.apiClient.updateDeviceInfo(payload)
                } catch (exception: JSONException) {
                    // A JSONException is only logged, so startup goes on without the Fire TV
                    // update.
                    AppFilesDirs.logError("IterableApi", "initialize: exception", exception)
                }
            }
        }

        // The collection runs in appScope and lasts as long as that scope does.
        appScope.launch {
            authRepository.observeUser().collect {
            }
        }
    }

    companion object {
        /**
         * The timeout is 30.0 seconds, and the flush interval is 60_000 ms, which is 60 seconds.
         */
        private const val REQUEST_TIMEOUT_SECONDS = 30.0
        private const val FLUSH_INTERVAL_MILLIS = 60_000L
    }
}
