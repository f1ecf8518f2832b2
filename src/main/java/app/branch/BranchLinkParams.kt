/*
 * Holds the values read from one referring-params JSON, and keeps the source JSONObject alongside
 * them. The string fields are null for absent keys. The two Booleans hold false for missing keys,
 * as BranchInitCallback fills them.
 */
package app.branch

import org.json.JSONObject

data class BranchLinkParams(
    val jsonObject: JSONObject,
    val referringLink: String?,
    val deeplinkPath: String?,
    val isFirstSession: Boolean,
    val campaign: String?,
    val channel: String?,
    val feature: String?,
    val tags: List<String>?,
    val offeringId: String?,
    val freeDaysCount: String?,
    val expireDate: String?,
    val exerciseIds: String?,
    val exerciseId: String?,
    val membershipType: String?,
    val isWebOnly: Boolean,
    val originalUrl: String?,
    val desktopUrl: String?,
    val androidUrl: String?,
)
