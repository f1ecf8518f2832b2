// Stand-in for the Branch SDK's preference helper (io.branch.sdk.android is not served by Maven
// Central), under the R8-renamed names the gift link code calls: flags kept in the app's
// SharedPreferences, false until something sets them.
package branchlink

import android.content.Context
import android.content.SharedPreferences

@Suppress("ClassName")
class m_2 private constructor(private val preferences: SharedPreferences) {
    /** The flag [key], false when unset. */
    fun a(key: String): Boolean = preferences.getBoolean(key, false)

    companion object {
        @JvmStatic
        fun c(context: Context): m_2 =
            m_2(context.getSharedPreferences("branch_stand_in", Context.MODE_PRIVATE))
    }
}
