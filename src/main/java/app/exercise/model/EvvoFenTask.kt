package app.exercise.model

import app.analytics.events.EventName

/**
 * Both flags default to false, so a task is optional and non-persistent unless set.
 */
data class EvvoFenTask(
    val type: EventName,
    val isMandatory: Boolean = false,
    val isPersistent: Boolean = false
) {
    /**
     * The form the plans are written in: [defaultMask] marks which flags were left at their
     * defaults, and those are false, so the given values hold either way.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(type: EventName, mandatory: Boolean, sequential: Boolean, defaultMask: Int) : this(type, mandatory, sequential)
}
