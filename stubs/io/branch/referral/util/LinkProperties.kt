// Stand-in for the Branch SDK's link properties (io.branch.sdk.android is not served by Maven Central),
// under the R8-renamed field names the gift link code sets.
package io.branch.referral.util

class LinkProperties {
    /** The link's channel, e.g. "android". */
    @JvmField var f: String? = null

    /** The link's feature, e.g. "gifting". */
    @JvmField var b: String? = null

    /** Control parameters that the link carries ($deeplink_path and the app's own keys). */
    @JvmField val e: HashMap<String, String> = HashMap()
}
