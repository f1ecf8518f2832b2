package navigation

/**
 * A one-off navigation event of the gift claim screen (ClaimGiftState.viewEvent): back, the default
 * or the gift login, or the gift payment.
 */
abstract class ButtonBuilder
