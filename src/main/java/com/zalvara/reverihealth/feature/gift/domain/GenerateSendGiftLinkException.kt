package com.zalvara.reverihealth.feature.gift.domain

/**
 * Logged with the link SDK's error when the send-gift link could not be made.
 */
object GenerateSendGiftLinkException : Exception("The send-gift link could not be generated")
