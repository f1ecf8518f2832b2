package elneto

/**
 * The actions of the guide's tips screen.
 */
sealed class TipsAction

/** Opens the tips' details. */
data object OpenTipsDetails : TipsAction()

/** Closes the tips' details. */
data object CloseTipsDetails : TipsAction()

/** Marks the last tip read, at the end of the details. */
data object CompleteLastTip : TipsAction()

/** Marks the tip at the one-based [index] read, as the user pages past it. */
data class CompleteTipAt(val index: Int) : TipsAction()

/** The screen handled the pending view event. */
data object ClearTipsViewEvent : TipsAction()
