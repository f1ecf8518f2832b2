package membership

import membership2.MembershipViewEvent

/** The pending view event has been handled. */
object ResetState : MembershipViewEvent()
