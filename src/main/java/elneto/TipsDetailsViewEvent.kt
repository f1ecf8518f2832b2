package elneto

import event.TipsViewEvent

/** Show the tips' details. */
data object TipsDetailsViewEvent : TipsViewEvent()

/** The tips' details were closed. */
data object TipsDetailsClosedViewEvent : TipsViewEvent()
