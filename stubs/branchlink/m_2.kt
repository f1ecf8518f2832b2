// Stand-in for the Branch SDK's preference helper (io.branch.sdk.android is not served by Maven
// Central), under the R8-renamed names the gift link code and the identity handler call: flags and
// strings kept in the app's SharedPreferences, false or null until something sets them.
package branchlink

import android.content.Context
import android.content.SharedPreferences

@Suppress("ClassName")
class m_2 private constructor(private val preferences: SharedPreferences) {
    /** The flag [key], false when unset. */
    fun a(key: String): Boolean = preferences.getBoolean(key, false)

    /** The string [key], null when unset. */
    fun j(key: String): String? = preferences.getString(key, null)

    /** Stores [value] under [key]. */
    fun n(key: String, value: String) = preferences.edit().putString(key, value).apply()

    companion object {
        @JvmStatic
        fun c(context: Context): m_2 =
            m_2(context.getSharedPreferences("branch_stand_in", Context.MODE_PRIVATE))
    }
}
