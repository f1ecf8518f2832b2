package giftsend

/**
 * An action of the send-gift screen (SendGiftViewModel.onAction).
 */
interface SendGiftAction
