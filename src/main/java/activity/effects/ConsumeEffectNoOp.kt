/*
 * A click-event callback that ignores every event it receives.
 */
package activity.effects

import activity.calendar.ClickEvent

internal val ConsumeEffectNoOp: (ClickEvent) -> Unit = {}
