// Stand-in for the Branch SDK's error (io.branch.sdk.android is not served by Maven Central).
package io.branch.referral

class BranchError(val errorMessage: String, val errorCode: Int)
