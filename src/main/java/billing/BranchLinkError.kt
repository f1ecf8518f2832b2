package billing

/**
 * The error the link SDK reports when it cannot make a link.
 */
typealias BranchLinkError = io.branch.referral.BranchError
