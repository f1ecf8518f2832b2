// Stand-in for the Branch SDK (deep-link attribution; io.branch.sdk.android is not served by Maven
// Central), under the R8-renamed names the app's inlined start-up calls. d_2 is the Branch instance,
// made once per process from the app context and the Branch key; it delivers no referring links.
// It keeps the user's identity (t, and "bnc_identity" in its preferences b).
package branchlink

import android.content.Context

@Suppress("ClassName")
class d_2 private constructor(val context: Context, val branchKey: String) {
    /** The SDK's preferences. */
    @JvmField val b: m_2 = m_2.c(context)

    companion object {
        /** The process's Branch instance, null until start-up has made it. */
        @JvmField var q: d_2? = null

        /** The process's Branch instance; start-up must have made it. */
        @JvmStatic
        fun f(): d_2 = checkNotNull(q) { "Branch instance is not created yet" }

        /** The identity of the signed-in user, null until one is set. */
        @JvmField var t: String? = null

        /** The note logged when test mode is on. */
        @JvmField var n: String = "Branch is running in test mode (stand-in: no links are resolved)"

        /** Whether initialisation waits for a plug-in runtime (r), and the deferred flag kept for later (p). */
        @JvmField var r: Boolean = false
        @JvmField var p: Boolean = false

        @JvmStatic
        fun h(context: Context, branchKey: String): d_2 = d_2(context.applicationContext ?: context, branchKey)
    }
}
