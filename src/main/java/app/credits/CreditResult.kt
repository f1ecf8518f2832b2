package app.credits

/**
 * The outcome of keeping a credit from a link.
 */
sealed interface CreditResult

/**
 * The credit was stored: in the signed-in user's account when [isConfirmed], else on the device
 * until the user signs in.
 */
data class CreditSaved(val isConfirmed: Boolean) : CreditResult

/**
 * The credit was there already: in the account when [isInAccount], else saved on the device for
 * later.
 */
data class CreditExists(val isInAccount: Boolean) : CreditResult {
    val isSavedForLater: Boolean get() = !isInAccount
}

/**
 * The credit could not be stored.
 */
data object CreditError : CreditResult

typealias CreditSuccess = CreditSaved

typealias CreditDuplicate = CreditExists
