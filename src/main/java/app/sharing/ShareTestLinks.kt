/*
 * Deep links under one domain, with defaults built from branchDomain: "d" gives "d/thePoet".
 * copy(branchDomain = …) keeps the old links, because the defaults are only computed at
 * construction.
 */
package app.sharing

data class ShareTestLinks(
    val branchDomain: String,
    val mireDorTestLink: String = "$branchDomain/hypnotizabilityTest",
    val mireDorTestLowResultLink: String = "$branchDomain/theResearcher",
    val mireDorTestMediumResultLink: String = "$branchDomain/theDiplomat",
    val mireDorTestHighResultLink: String = "$branchDomain/thePoet",
)
