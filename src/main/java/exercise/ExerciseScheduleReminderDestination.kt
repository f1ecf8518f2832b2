/*
 * The title puts the given exercise id into the reminder path, while the subtitle keeps the
 * literal {exerciseId} placeholder.
 */
package exercise

import app.text.LocalizedText

data class ExerciseScheduleReminderDestination(val exerciseId: String) : LocalizedText {
    override fun getTitle(): String =
        "exercise_schedule_reminder/$exerciseId"
    override fun getSubtitle(): String =
        "exercise_schedule_reminder/{exerciseId}"
}
