// Stand-in for Firebase Crashlytics (not served by Maven Central), a crash-report service: it keeps
// the user id and custom keys in memory and writes logs and non-fatal reports to the Android log.
// CrashlyticsRegistrar hands the instance to the Firebase app's components, as the real SDK's does.
package com.google.firebase.crashlytics

import android.util.Log
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

class FirebaseCrashlytics private constructor() {
    @Volatile var userId: String = ""
        private set
    val customKeys: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "Non-fatal for user '$userId'", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic fun getInstance(): FirebaseCrashlytics = instance
    }
}

class CrashlyticsRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> =
        listOf(Component.of(FirebaseCrashlytics.getInstance(), FirebaseCrashlytics::class.java))
}
