package retain.offer

import event.RetainOfferScreenEvent

/** Leave the retain-subscriber offer screen. */
data object NavigateBack : RetainOfferScreenEvent()

/** The offer was bought: the subscription now has the retain plan. */
data object RetainOfferConfirmed : RetainOfferScreenEvent()
