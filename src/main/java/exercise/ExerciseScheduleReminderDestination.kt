package exercise

import app.text.LocalizedText

data class ExerciseScheduleReminderDestination(val exerciseId: String) : LocalizedText {
    /**
     * title fills in the id; subtitle keeps the literal {exerciseId} placeholder.
     */
    override val title: String
        get() = "exercise_schedule_reminder/$exerciseId"
    override val subtitle: String
        get() = "exercise_schedule_reminder/{exerciseId}"
}
