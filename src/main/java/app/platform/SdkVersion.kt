package app.platform

internal object SdkVersion {
    /** The SDK version of the device, or null if [android.os.Build.VERSION] can't be read or holds no positive value. */
    val sdkInt: Int? =
        runCatching {
            // Reflection avoids a hard link to android.os.Build, so any failure off-device gives
            // null.
            val clazz =
                Class.forName("android.os.Build\$VERSION")
            val field =
                clazz.getField("SDK_INT")
            field.get(null) as? Int
        }.getOrNull()?.takeIf {
            it > 0
        }
}
