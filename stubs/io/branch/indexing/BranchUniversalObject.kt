// Stand-in for the Branch SDK's content object (io.branch.sdk.android is not served by Maven Central),
// under the R8-renamed names the gift link code uses.
package io.branch.indexing

import android.content.Context
import io.branch.referral.BranchShortLinkBuilder
import io.branch.referral.util.LinkProperties

class BranchUniversalObject {
    /** The content's title. */
    @JvmField var c: String? = null

    /** The content indexing mode and the local indexing mode (kept, unused by the stand-in). */
    @JvmField var i: Int = 0
    @JvmField var w: Int = 0

    /** A builder of this content's link with [linkProperties]. */
    fun a(context: Context, linkProperties: LinkProperties): BranchShortLinkBuilder =
        BranchShortLinkBuilder(context, c, linkProperties)
}
