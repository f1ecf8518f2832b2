package whatsnew

import app.auth3.WhatsNewRepository

/**
 * The what's-new sheet's state dependencies.
 */
class WhatsNewStateMapper(val whatsNewRepository: WhatsNewRepository)
