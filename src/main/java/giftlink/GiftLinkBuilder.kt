package giftlink

/**
 * What the send-gift link is built from (app context and the signed-in account), as the DI names it.
 */
typealias GiftLinkBuilder = app.gift.link.GiftLinkDependencies
