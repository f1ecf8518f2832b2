/*
 * Mutable record of a named query value with timestamp, deep-link flag and validity window.
 */
package branchlink

import java.util.Date

data class BranchUrlQueryParameter(
    var name: String? = null,
    var value: String? = null,
    var timestamp: Date? = null,
    var isDeepLink: Boolean = false,
    var validityWindow: Long = 0
)
