// Stand-in for the Branch SDK's session tracking set-up (R8-renamed; see branchlink/d_2.kt): it keeps
// the instance and context it was given; the stand-in tracks no activity sessions.
package T4

import android.content.Context
import branchlink.d_2

@Suppress("ClassName")
object w_2 {
    @JvmField var branch: d_2? = null

    @JvmStatic fun X2(branch: d_2?, context: Context) {
        this.branch = branch
    }
}
