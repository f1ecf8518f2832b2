/*
 * Turns a reminder intent into the data for an unfinished-exercise notification. It returns null
 * when either extra is missing. NotificationIdMapper turns the id into the notification id. If the
 * id matches a known practice or moment, it also picks the large icon. The notification reuses one
 * channel name and click action for every exercise.
 */
package reminders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util.toExerciseType
import app.exercise.model.ExerciseCategories as MomentKey
import app.exercise.model.findExerciseTypeByIdOrNull
import app.exercise.model.ExerciseCatalog as PracticeKey
import app.exercise2.ExerciseType
import app.notifications2.NotificationChannelData
import app.notifications2.NotificationData
import app.presentation.mapper.ListBgResourceMapper
import com.zalvara.reverihealth.R

class NotificationIntentFactory(
    private val appContext: Context,
    private val mapExerciseIdToNotificationId: NotificationIdMapper,
    private val mapExerciseIdToListBgResource: ListBgResourceMapper,
) : (Intent) -> NotificationData? {
    override fun invoke(from: Intent): NotificationData? {
        val exerciseId = from.getStringExtra("exerciseId")
        val exerciseTitle = from.getStringExtra("exerciseTitle")

        // Both extras are required; a missing title stops the notification even when the id is
        // present.
        if (exerciseId == null || exerciseTitle == null) {
            return null
        }

        // The notification id is mapped before the key lookup, so an unknown id still gets one.
        val notificationId = mapExerciseIdToNotificationId(exerciseId)

        val channelData = NotificationChannelData(
            name = appContext.getString(R.string.notification_channel_id)
        )

        val notificationTitle =
            appContext.getString(R.string.unfinished_exercise_reminder)
        val notificationDescription =
            appContext.getString(R.string.you_didnt_finish_this_exercise, exerciseTitle)

        // The key found here is used only as a null check for the icon below.
        val exercise = when (exerciseId.toExerciseType()) {
            ExerciseType.Practice -> PracticeKey.findByValue(exerciseId)
            ExerciseType.Moment -> MomentKey.findExerciseTypeByIdOrNull(exerciseId)
        }

        val largeIcon =
            if (exercise != null) mapExerciseIdToListBgResource(exerciseId) else null

        // The bundle carries the exercise id again with the click action.
        val extras = Bundle().apply {
            putString("exerciseId", exerciseId)
        }

        // The unnamed null and exerciseId arguments fill the constructor parameters by their
        // position.
        return NotificationData(
            notificationId = notificationId,
            channel = channelData,
            title = notificationTitle,
            action = "com.zalvara.feature.reminders.NOTIFICATION_CLICK",
            bundle = extras,
            contentText = notificationDescription,
            null,
            largeIcon = largeIcon,
            exerciseId,
        )
    }
}
