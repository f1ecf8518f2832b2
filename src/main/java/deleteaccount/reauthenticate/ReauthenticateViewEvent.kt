package deleteaccount.reauthenticate

import common.AppFilesDirs

/** Leaves the reauthentication screen. */
object NavigateBackEvent : AppFilesDirs()

/** The account is deleted: the screen leaves for the signed-out start. */
object FetchWeekContinuation : AppFilesDirs()
