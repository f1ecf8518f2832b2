package appinfo

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

/** App facts for the crash reports (CrashlyticsReporter). */
object ComposableLambdas {
    /**
     * The SHA-256 digest, in hex, of the certificate the installed app is signed with, or null when the
     * package manager reports none.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getAppSignature(context: Context): String? {
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners
        } else {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        val certificate = signatures?.firstOrNull()?.toByteArray() ?: return null
        return MessageDigest.getInstance("SHA-256").digest(certificate).joinToString("") { "%02x".format(it) }
    }
}
