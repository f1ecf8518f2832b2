package app.exercise.model

import app.analytics.events.EventName

/**
 * Both flags default to false, so a task is optional and non-persistent unless set.
 */
data class EvvoFenTask(
    val type: EventName,
    val isMandatory: Boolean = false,
    val isPersistent: Boolean = false
)
