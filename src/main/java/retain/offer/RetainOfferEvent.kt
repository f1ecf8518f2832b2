package retain.offer

/**
 * What the user does on the retain-subscriber offer screen.
 */
sealed class RetainOfferEvent

/** Try loading the offer again after an error. */
data object RetryLoadClick : RetainOfferEvent()

/** Close the screen. */
data object CloseClick : RetainOfferEvent()

/** Open the terms of service. */
data object TermsOfServiceClick : RetainOfferEvent()

/** Open the privacy policy. */
data object PrivacyPolicyClick : RetainOfferEvent()

/** The screen has handled the pending event. */
data object ClearWebActionClick : RetainOfferEvent()
