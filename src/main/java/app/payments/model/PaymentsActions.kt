package app.payments.model

/**
 * Base of the paywall's actions.
 */
abstract class ItemClickEvent

/** Retry loading the products after a failure. */
data object ReloadClick : ItemClickEvent()

/** The purchase error was seen. */
data object ClearErrorClick : ItemClickEvent()

/** The error dialog was dismissed. */
data object DismissErrorClick : ItemClickEvent()

data object TermsOfServiceClick : ItemClickEvent()

data object PrivacyPolicyClick : ItemClickEvent()

/** Opens the promo code dialog. */
data object PromoCodeDialogClick : ItemClickEvent()

/** Clears the coupon error and asks the screen to reset. */
data object ResetClick : ItemClickEvent()

/** The purchase success message was dismissed. */
data object DismissPurchaseSuccess : ItemClickEvent()

/** The screen opened the pending web page. */
data object ResetPayments : ItemClickEvent()
