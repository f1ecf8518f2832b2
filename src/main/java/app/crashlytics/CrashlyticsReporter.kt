/*
 * Tags Crashlytics reports with device and install facts, and forwards user properties and the
 * user id. On construction it writes three custom keys. Each write is in its own try block, so a
 * failure is logged through Timber and the remaining keys are still attempted. The
 * FirebaseCrashlytics instance is looked up through CrashlyticsProvider on first use, so the first
 * key write triggers the lookup. If the component is missing, that block catches the exception.
 */
package app.crashlytics

import app.analytics.events.Callback
import app.analytics.events.EventLogger
import app.analytics.events.EventName
import app.analytics.events.ResultCallback
import app.util.collections.ArrayUtils
import android.content.Context
import android.os.Build
import android.provider.Settings
import appinfo.ComposableLambdas
import com.google.firebase.FirebaseNetworkException
import com.zalvara.reverihealth.core.exception.NoNetworkException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass
import timber.log.Timber

class CrashlyticsReporter(context: Context) : Callback, EventLogger, ResultCallback {

    val ignoredExceptions: List<KClass<out Throwable>> = ArrayUtils.asList(
        *arrayOf<KClass<out Throwable>>(
            UnknownHostException::class,
            SocketException::class,
            SocketTimeoutException::class,
            NoNetworkException::class,
            FirebaseNetworkException::class,
            CancellationException::class
        )
    )

    /**
     * Kotlin's default lazy is synchronized. An initializer that throws leaves the value unset, so
     * the lookup is retried on the next access.
     */
    val crashlyticsLazy: Lazy<FirebaseCrashlytics> =
        lazy(CrashlyticsProvider.instance::invoke)

    val crashlytics: FirebaseCrashlytics
        get() = crashlyticsLazy.value as FirebaseCrashlytics

    init {
        try {
            // Defaults to 0 (off) when the setting is absent. Any nonzero value counts as enabled,
            // and the key stores the text true or false.
            val enabled = Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                0
            ) != 0
            crashlytics.setCustomKey("developer_options_enabled", enabled.toString())
        } catch (e: Exception) {
            Timber.e(e, "Error setting developer options enabled to Crashlytics")
        }

        try {
            val signature = ComposableLambdas.getAppSignature(context)
            // A null signature writes no key at all.
            signature?.let {
                crashlytics.setCustomKey("app_signature", it)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error setting app signature to Crashlytics")
        }

        try {
            // API 30 and above use getInstallSourceInfo. Older versions fall back to the
            // deprecated getInstallerPackageName.
            val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
            // A null installer name is recorded as "system".
            crashlytics.setCustomKey("install_source", installer ?: "system")
        } catch (e: Exception) {
            Timber.e(e, "Error setting install source to Crashlytics")
        }
    }

    /**
     * Completion needs no action here.
     */
    override fun onComplete() {}

    override fun onResult(userProperty: EventName, value: Any?) {
        // Keyed by the property's name. A null value is stored as the string "null".
        crashlytics.setCustomKey(userProperty.name, value.toString())
    }

    /**
     * Only userId reaches Crashlytics; email and flag are not recorded.
     */
    override fun logEvent(userId: String, email: String, flag: Boolean) {
        // Crashlytics truncates the id to 1024 characters and writes it only when it changed.
        crashlytics.setUserId(userId)
    }
}
