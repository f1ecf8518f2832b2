package app.crashlytics

import app.analytics.events.Callback
import app.analytics.events.EventLogger
import app.analytics.events.EventName
import app.analytics.events.ResultCallback
import app.reflection.types.ExceptionType
import app.util.collections.ArrayUtils
import app.work.EvvoFenProgressFlow
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.appcompat.widget.m1_2
import appinfo.ComposableLambdas
import com.google.firebase.FirebaseNetworkException
import com.zalvara.reverihealth.core.exception.NoNetworkException
import crashreport.CrashlyticsClient
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicMarkableReference
import jvmsupport.ExceptionMatchers
import lazyinit.LazyFactory
import lazyinit.LazyValue
import logging.Logger2
import tasks.BackgroundTask
import text.Truncator

class CrashlyticsReporter(context: Context) : Callback, EventLogger, ResultCallback {

    val ignoredExceptions: List<ExceptionType> = ArrayUtils.asList(
        arrayOf<ExceptionType>(
            ExceptionMatchers.instance.getKotlinClass(UnknownHostException::class.java),
            ExceptionMatchers.instance.getKotlinClass(SocketException::class.java),
            ExceptionMatchers.instance.getKotlinClass(SocketTimeoutException::class.java),
            ExceptionMatchers.instance.getKotlinClass(NoNetworkException::class.java),
            ExceptionMatchers.instance.getKotlinClass(FirebaseNetworkException::class.java),
            ExceptionMatchers.instance.getKotlinClass(CancellationException::class.java)
        )
    )

    /**
     * The client is resolved on first read through CrashlyticsProvider, so a missing component
     * throws at that read.
     */
    val crashlyticsLazy: LazyValue<CrashlyticsClient> =
        LazyFactory.create(CrashlyticsProvider.instance)

    val crashlytics: CrashlyticsClient
        get() = crashlyticsLazy.value as CrashlyticsClient

    /**
     * Each key is set in its own try block. A failure, including a missing client, is logged and
     * does not stop the other keys or construction.
     */
    init {
        try {
            // The default of 0 applies when the setting is absent, which reports "false".
            val enabled = Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                0
            ) != 0
            crashlytics.core.setCustomKey("developer_options_enabled", enabled.toString())
        } catch (e: Exception) {
            Logger2.instance.error("Error setting developer options enabled to Crashlytics", e, *emptyArray())
        }

        try {
            val signature = ComposableLambdas.getAppSignature(context)
            // A null signature leaves the key unset instead of writing a placeholder.
            signature?.let {
                crashlytics.core.setCustomKey("app_signature", it)
            }
        } catch (e: Exception) {
            Logger2.instance.error("Error setting app signature to Crashlytics", e, *emptyArray())
        }

        try {
            // getInstallSourceInfo needs API 30 (R). Older versions fall back to the deprecated
            // lookup.
            val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
            // A null installer name is reported as "system".
            crashlytics.core.setCustomKey("install_source", installer ?: "system")
        } catch (e: Exception) {
            Logger2.instance.error("Error setting install source to Crashlytics", e, *emptyArray())
        }
    }

    override fun onComplete() {}

    override fun onResult(userProperty: EventName, value: Any?) {
        // A null value is stored as the string "null".
        crashlytics.core.setCustomKey(userProperty.name, value.toString())
    }

    override fun logEvent(userId: String, email: String, flag: Boolean) {
        val metaData: m1_2 = crashlytics.core.controller.userMetadata
        // The truncated id is both compared and stored, so the stored value never exceeds the 1024
        // limit.
        val sanitizedValue = Truncator.truncate(1024, userId)
        // Compare and set happen under one lock, so concurrent callers with the same id submit at
        // most one task.
        synchronized((metaData.g as AtomicMarkableReference<String?>)) {
            if (sanitizedValue == (metaData.g as AtomicMarkableReference<String?>).reference) {
                return
            }
            (metaData.g as AtomicMarkableReference<String?>).set(sanitizedValue, true)
        }
        (metaData.b as EvvoFenProgressFlow).submit(BackgroundTask(metaData, 2))
    }
}
