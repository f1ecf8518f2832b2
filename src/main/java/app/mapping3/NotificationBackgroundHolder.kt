/*
 * Bundles an application Context with a PracticeMomentMapper and adds no behaviour.
 */
package app.mapping3

import android.content.Context
import app.mapping.PracticeMomentMapper

class NotificationBackgroundHolder(
    val appContext: Context,
    val mapExerciseToNotificationBackgroundUri: PracticeMomentMapper
)
