package app.calvilin

/**
 * An action of the gift claim screen (ClaimGiftViewModel.onAction).
 */
interface ClaimGiftAction
