// Stand-in for the Branch SDK's logger (R8-renamed; see branchlink/d_2.kt).
package executors

import android.util.Log

@Suppress("ClassName")
object b_2 {
    /** Whether Branch logging is on. */
    @JvmField var c: Boolean = false

    /** Logs a verbose line when logging is on. */
    @JvmStatic fun q1(message: String) {
        if (c) Log.v("BranchSDK", message)
    }
}
