package app.exercise2

/**
 * The two kinds of exercise: a practice (a full session) and a moment (a short one, whose id starts
 * with "moment_").
 */
enum class ExerciseType {
    Practice,
    Moment;

    companion object {
        /**
         * The type of the exercise with this id.
         */
        @JvmStatic
        fun parse(id: String): ExerciseType = if (id.startsWith("moment_")) Moment else Practice
    }
}
