// Stand-in for the AppsFlyer SDK's AppsFlyerLib (install attribution). AppsFlyer is not served by
// Maven Central; the app only asks for the process-wide instance and the device's AppsFlyer id,
// which this keeps stable per installation in SharedPreferences.
package com.appsflyer

import android.content.Context
import java.util.UUID

class AppsFlyerLib private constructor() {
    /** The id made on first use and kept for later calls and runs. */
    fun getAppsFlyerUID(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        synchronized(this) {
            prefs.getString(KEY_UID, null)?.let { return it }
            val uid = "${System.currentTimeMillis()}-${UUID.randomUUID().mostSignificantBits.toULong()}"
            prefs.edit().putString(KEY_UID, uid).apply()
            return uid
        }
    }

    companion object {
        private const val PREFS = "appsflyer_stand_in"
        private const val KEY_UID = "uid"
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
