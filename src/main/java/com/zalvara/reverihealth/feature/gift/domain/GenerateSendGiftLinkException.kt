package com.zalvara.reverihealth.feature.gift.domain

/**
 * One shared instance, so its stack trace is the one captured at first creation.
 */
object GenerateSendGiftLinkException : Exception("Error generating dynamic Branch link")
