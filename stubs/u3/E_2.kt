// Stand-in for the Branch SDK's manifest-settings reader (R8-renamed; see branchlink/d_2.kt): it reads
// the io.branch.sdk.* meta-data of the app's manifest.
package u3

import android.content.Context
import android.content.pm.PackageManager

@Suppress("ClassName")
object E_2 {
    /** The API base URL in use, set at start-up. */
    @JvmField var a: String? = null

    private fun metaData(context: Context) = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Test mode (io.branch.sdk.TestMode). */
    @JvmStatic fun K4(context: Context): Boolean = metaData(context)?.getBoolean("io.branch.sdk.TestMode") ?: false

    /** Defer initialisation for a plug-in runtime (io.branch.sdk.deferInitForPluginRuntime). */
    @JvmStatic fun I4(context: Context): Boolean = metaData(context)?.getBoolean("io.branch.sdk.deferInitForPluginRuntime") ?: false

    /** The API base URL (io.branch.sdk.BranchApiUrl), or the default one. */
    @JvmStatic fun p4(context: Context): String = metaData(context)?.getString("io.branch.sdk.BranchApiUrl") ?: "https://api2.branch.io/"

    /** The Branch key (io.branch.sdk.BranchKey), empty when the manifest gives none. */
    @JvmStatic fun p5(context: Context): String = metaData(context)?.getString("io.branch.sdk.BranchKey") ?: ""
}
