package app.gift.send

import giftsend.SendGiftAction

/**
 * Base of the send-gift screen's action singletons (DefaultRoute, SettingsRoute, HomeRoute).
 */
abstract class BaseRoute : SendGiftAction
