package app.crashlytics

import crashreport.CrashlyticsClient
import executors.AppSettings
import jvmsupport.LambdaBase
import kotlin.jvm.functions.Function0

class CrashlyticsProvider(arity: Int) : LambdaBase(arity), Function0<CrashlyticsClient> {

    override fun invoke(): CrashlyticsClient {
        // Throws NullPointerException when AppSettings holds no CrashlyticsClient, so this never
        // returns null.
        return AppSettings.getInstance().get(CrashlyticsClient::class.java) as CrashlyticsClient?
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    }

    companion object {
        @JvmField
        val instance: CrashlyticsProvider = CrashlyticsProvider(0)
    }
}
