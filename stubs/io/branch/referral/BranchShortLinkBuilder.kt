// Stand-in for the Branch SDK's link builder (io.branch.sdk.android is not served by Maven Central).
// There is no link server on this machine: the link is built here, on the links.example host, from
// the given title, channel, feature and control parameters, as query parameters.
package io.branch.referral

import android.content.Context
import android.net.Uri
import io.branch.referral.util.LinkProperties

class BranchShortLinkBuilder(
    private val context: Context,
    private val title: String?,
    private val linkProperties: LinkProperties,
) {
    /** Told the link (or an error) once it is made. */
    fun interface BranchLinkCreateListener {
        fun onLinkCreate(url: String?, error: BranchError?)
    }

    /** Builds the link now and returns it. */
    fun c(): String? {
        val builder = Uri.parse(LINK_HOST).buildUpon()
        title?.let { builder.appendQueryParameter("\$og_title", it) }
        linkProperties.f?.let { builder.appendQueryParameter("~channel", it) }
        linkProperties.b?.let { builder.appendQueryParameter("~feature", it) }
        linkProperties.e.toSortedMap().forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }

    /** Builds the link and hands it to [listener]. */
    fun b(listener: BranchLinkCreateListener) {
        listener.onLinkCreate(c(), null)
    }

    companion object {
        const val LINK_HOST = "https://links.example/"
    }
}
