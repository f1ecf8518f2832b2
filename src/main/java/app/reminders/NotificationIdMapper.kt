/*
 * Turns an exercise id string into an integer notification id. It first asks toExerciseType
 * whether the id is a practice or a moment. It then looks the id up in that type's key table,
 * reads the key's number from the matching CacheStore and adds a per-type offset.
 */
package reminders

import app.util.toExerciseType
import app.exercise.model.ExerciseCategories as MomentKey
import app.exercise.model.findExerciseTypeByIdOrNull
import app.exercise.model.ExerciseCatalog as PracticeKey
import app.exercise2.ExerciseType
import app.notificationid.CacheStore

class NotificationIdMapper(
    private val mapPracticeIdToNotificationId: CacheStore,
    private val mapMomentIdToNotificationId: CacheStore,
) : (String) -> Int {

    /** The same as [invoke]. */
    fun toNotificationId(exerciseId: String): Int = invoke(exerciseId)

    override fun invoke(from: String): Int =
        when (from.toExerciseType()) {
            ExerciseType.Practice -> {
                val practiceKey = PracticeKey.findByValue(from)

                // For example, a cached practice value of 5 gives 1005, while a moment value of 5
                // gives 2005. The two ranges stay apart only while cached values stay below 1000.
                mapPracticeIdToNotificationId(practiceKey) + PRACTICE_IDS_OFFSET
            }

            ExerciseType.Moment -> {
                // This lookup may return null, and the null is passed straight to the moment
                // store.
                val momentKey = MomentKey.findExerciseTypeByIdOrNull(from)

                mapMomentIdToNotificationId(momentKey) + MOMENT_IDS_OFFSET
            }
        }

    private companion object {
        const val PRACTICE_IDS_OFFSET = 1000
        const val MOMENT_IDS_OFFSET = 2000
    }
}
