package app.calvilin

/**
 * Base of the gift claim screen's action singletons (ClaimGiftButtonClick, ViewEventCompleted).
 */
abstract class CalviLinEvent : ClaimGiftAction
