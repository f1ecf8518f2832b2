// Part of the Iterable SDK stand-in (see stubs/iterable/IterableApi.kt): the SDK's logger and device
// helpers under the name the app's inlined Iterable start-up calls.
package util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import org.json.JSONObject

object AppFilesDirs {
    @JvmStatic fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    /** Amazon Fire TV devices declare this system feature. */
    @JvmStatic fun isFireTv(packageManager: PackageManager): Boolean =
        packageManager.hasSystemFeature("amazon.hardware.fire_tv")

    /** Puts the device fields and the app's package into [target]. */
    @JvmStatic fun addDeviceInfo(target: JSONObject, context: Context, deviceInfo: Map<String, Any?>) {
        deviceInfo.forEach { (key, value) -> target.put(key, value) }
        target.put("appPackageName", context.packageName)
    }
}
