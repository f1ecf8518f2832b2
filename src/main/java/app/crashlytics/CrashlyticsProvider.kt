/*
 * Supplies the FirebaseCrashlytics component of the default FirebaseApp as a no-argument function,
 * so it can serve as a lazy initializer, as CrashlyticsReporter uses it.
 */
package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.FirebaseApp as AppSettings
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class CrashlyticsProvider(arity: Int) : Lambda<FirebaseCrashlytics>(arity), Function0<FirebaseCrashlytics> {

    override fun invoke(): FirebaseCrashlytics {
        // Throws NullPointerException when AppSettings holds no FirebaseCrashlytics, so this never
        // returns null.
        return AppSettings.getInstance().get(FirebaseCrashlytics::class.java) as FirebaseCrashlytics?
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    }

    companion object {
        /**
         * One shared provider; arity 0 matches its no-argument invoke.
         */
        @JvmField
        val instance: CrashlyticsProvider = CrashlyticsProvider(0)
    }
}
